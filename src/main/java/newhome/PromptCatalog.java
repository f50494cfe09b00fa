/*
 * Holds three fixed catalogues of suggested prompts, one per topic area: academic research,
 * company and market investment research, and everyday business work. Each catalogue maps a
 * category label to a list of prompt strings, built with Kotlin's mapOf, which keeps the
 * categories in the order written. The maps are created once when the class loads and are never
 * rebuilt, so the public fields and the getters expose the same instances. The types are raw Map,
 * so callers must cast each value to a List of String themselves. The class is abstract and has no
 * instance members, so it is used only through its static members.
 */
package newhome;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/** Suggested prompts, grouped by category. */
public abstract class PromptCatalog {

    /**
     * Four categories: literature search, research methods, survey analysis and teaching and
     * research standards. The first list holds twelve prompts and each of the other three holds
     * six, so callers should not assume lists of equal length.
     */
    public static final Map literatureSearch = MapsKt.mapOf(TuplesKt.to("文献检索", CollectionsKt.listOf(new String[]{"查找AI辅助教学的最新实证研究", "检索大模型辅助科研的综述论文", "查找人机协作提升研发效率的实证研究", "做一份生成式AI教育应用文献综述", "推荐数字经济领域的经典文献", "查找近三年科研智能体综述", "检索学习动机研究的高被引论文", "查找生成式AI与学术诚信研究", "检索大学生就业影响因素研究", "推荐知识图谱入门文献", "整理一份学术论文的阅读方法清单", "梳理检索英文文献的步骤和技巧"})), TuplesKt.to("研究方法", CollectionsKt.listOf(new String[]{"对比AI辅助教学研究的评估方法", "设计AI辅助岗位培训的对照实验", "设计不同教学反馈方式的对比实验", "做一份教育研究统计方法选择指南", "设计不同提示词效果对比实验", "讲解如何判断一项研究证据是否可靠"})), TuplesKt.to("调研分析", CollectionsKt.listOf(new String[]{"设计企业员工AI工具培训需求问卷", "设计高校师生AI教学应用调查问卷", "设计研究生科研需求调查问卷", "用模拟数据分析培训前后的成绩变化", "用模拟数据演示问卷缺失值处理方法", "生成一份描述性统计表模板"})), TuplesKt.to("教研规范", CollectionsKt.listOf(new String[]{"编写高校教师AI教学工作坊大纲", "设计企业培训效果的跟踪评估方案", "生成GB/T 7714参考文献格式示例", "生成APA格式的论文排版示例", "列出毕业论文格式检查清单", "生成一份研究生开题报告的写作模板"})));

    /**
     * Six categories, covering single-company and industry studies, financial valuation, macro
     * markets, equity investment and portfolio risk; the macro list is the longest here.
     */
    public static final Map companyResearch = MapsKt.mapOf(TuplesKt.to("公司研究", CollectionsKt.listOf(new String[]{"做一份宁德时代的公司研究一页纸", "对比宁德时代和比亚迪的经营表现", "拆解英伟达的商业模式和竞争优势", "点评小米集团最新财报和业务进展", "梳理英伟达的投资逻辑和主要风险", "看看比亚迪最近增长主要来自哪里", "分析瑞幸和星巴克的经营策略差异", "研究蜜雪冰城如何实现低价盈利", "梳理小米汽车的商业模式和竞争优势", "看看百度最近有哪些值得关注的风险", "对比百度、阿里、腾讯的AI业务布局"})), TuplesKt.to("行业研究", CollectionsKt.listOf(new String[]{"做一份AI算力产业链研究一页纸", "分析人形机器人行业的竞争格局", "梳理储能行业的增长驱动和主要风险", "做一份新能源汽车行业研究报告", "分析人形机器人行业的投资机会", "分析宠物食品行业的需求变化", "做一份银发经济的商业机会研究", "梳理低空经济的落地场景和主要玩家", "研究中国消费品牌出海的成功案例", "分析短剧平台的盈利模式和增长路径", "对比美团和京东的即时零售布局"})), TuplesKt.to("财务估值", CollectionsKt.listOf(new String[]{"分析贵州茅台近三年的盈利能力变化", "分析比亚迪最新财报的利润与现金流", "用模拟数据搭建公司三张表财务预测", "做一份动力电池企业的可比估值分析", "判断宁德时代当前估值是否偏高", "分析百度最新财报和核心经营指标"})), TuplesKt.to("宏观市场", CollectionsKt.listOf(new String[]{"梳理本周投研需要关注的重要经济数据", "分析利率变化对企业融资成本的影响", "分析人民币汇率变化对出口企业的影响", "总结今天A股市场发生了什么", "总结本周A股最重要的市场变化", "找出今日A股热门行业和代表公司", "找出近期资金流入明显的热门板块", "看看本周港股科技板块表现如何", "梳理今晚美股值得关注的财经事件", "分析最近黄金价格波动的主要原因", "最近有哪些公司获得机构调研", "用图表展示近五年新能源汽车销量", "画出最近一年全国月度CPI变化曲线", "用图表展示近五年全国进出口结构"})), TuplesKt.to("股权投资", CollectionsKt.listOf(new String[]{"设计一份PE/VC项目初筛评分表", "整理一份半导体项目的尽职调查清单", "用模拟数据测算融资估值与股权稀释", "做一份面向投委会的项目评审报告模板", "做一份AI企业融资路演PPT框架", "整理一份股权投资协议的核心条款清单"})), TuplesKt.to("组合风控", CollectionsKt.listOf(new String[]{"设计一份投资组合季度风险复盘模板", "对比沪深300和中证500的投资特点", "梳理红利类基金的收益来源和风险", "对比黄金ETF和实物黄金的投资成本", "看看挑选债券基金要关注哪些风险", "做一份大类资产配置的季度调仓建议"})));

    /**
     * Four categories: operations analysis, project management, clients and marketing, and HR and
     * administration.
     */
    public static final Map businessAnalysis = MapsKt.mapOf(TuplesKt.to("经营分析", CollectionsKt.listOf(new String[]{"做一份企业季度经营复盘汇报框架", "用模拟数据分析销售目标达成情况", "用模拟数据制作客户转化漏斗", "做一份项目周报的可填写模板", "整理一份向领导汇报问题的沟通框架", "用模拟数据做一份门店销售分析示例", "用模拟数据制作客户分群分析图表", "用模拟数据演示用户留存率的计算", "用模拟数据分析电商退货的主要原因"})), TuplesKt.to("项目管理", CollectionsKt.listOf(new String[]{"做一份带责任人的跨部门项目排期表", "设计一份跨部门项目启动会议程", "做一份带决策和待办的会议纪要模板", "整理一份产品上线前的验收清单", "做一份项目风险与问题跟踪表模板", "做一份活动执行分工与排期模板", "设计一份团队每周例会的议程", "做一份产品需求评审的检查清单"})), TuplesKt.to("客户市场", CollectionsKt.listOf(new String[]{"整理一份重点客户跟进与续约计划模板", "写一封项目延期交付的客户说明邮件", "设计一份销售团队季度目标跟踪表", "设计一份企业客户满意度调查问卷", "做一份客户拜访记录与跟进模板", "写一封礼貌催促项目进度的邮件", "分析生成式AI在企业客服中的应用", "梳理国内AI办公产品的竞争格局", "对比主流在线协作文档的产品定位", "研究智能眼镜的典型用户和使用场景"})), TuplesKt.to("人事行政", CollectionsKt.listOf(new String[]{"做一份新员工入职30天培养计划", "整理一份关键岗位离职交接清单", "设计一份产品经理试用期目标模板", "整理一份销售新人入职培训大纲", "做一份市场运营岗位的交接清单", "做一份企业数据安全培训PPT", "写一份企业知识库更新与审核规范", "写一份远程团队协作的工作规范", "做一份供应商报价与服务对比表模板", "设计一份部门年度预算编制模板", "做一份办公设备采购的需求清单", "做一份年度培训预算的表格模板"})));

    /**
     * Each getter returns the field itself, not a copy, so it shares the field's instance.
     */
    public static final Map getLiteratureSearch() {
        return literatureSearch;
    }

    public static final Map getCompanyResearch() {
        return companyResearch;
    }

    /**
     * As with the other two getters, values come back untyped and need a cast to List of String.
     */
    public static final Map getBusinessAnalysis() {
        return businessAnalysis;
    }
}

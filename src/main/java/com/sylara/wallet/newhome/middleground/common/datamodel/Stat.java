/*
 * Describes the statistics for a wallet item: event keys for show, click, sa and close, optional
 * nested show_stat and click_stat, a values array and two string maps. insertStatExtraValues walks
 * an object graph and attaches one StatExtraValues instance to each Stat it reaches. equals and
 * hashCode use the same subset of fields, so they stay consistent in hashed collections.
 */
package com.sylara.wallet.newhome.middleground.common.datamodel;

import android.text.TextUtils;

import com.baidu.wallet.base.datamodel.ExtraValues;
import com.baidu.wallet.core.NoProguard;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import newhome.NetworkChecker;

public class Stat implements NoProguard, Serializable {
    private static final long serialVersionUID = -3070467769683353374L;
    public String show;
    public String click;
    public String sa;
    public String close;
    public Stat show_stat;
    public Stat click_stat;
    public ExtraValues extra_values;
    public String[] values;
    public String abtype;
    public String immediate;
    /**
     * Both maps start empty, but as public fields they can be set to null, which addNewParam
     * guards against.
     */
    public Map<String, String> new_values = new HashMap<String, String>();
    public Map<String, String> new_params = new HashMap<String, String>();
    public String event_name;
    public StatExtraValues local_stat_extra_value;

    /**
     * A null or empty name is ignored, a null value is stored as "", and a repeated name
     * overwrites the earlier value. It returns this so calls can be chained; for example,
     * addNewParam("a", null) leaves a mapped to "".
     */
    public Stat addNewParam(String name, String value) {
        if (TextUtils.isEmpty(name)) {
            return this;
        }
        if (new_params == null) {
            new_params = new HashMap<String, String>();
        }
        new_params.put(name, value == null ? "" : value);
        return this;
    }

    public static class StatExtraValues implements NoProguard, Serializable {
        public String biz_org_id;
        public String new_page_session_id;
        public String new_pre_page_session_id;
        public String brain_session_id;
        public String ab_test_result_list;

        /**
         * Each Stat reached gets a reference to the same values object, not a copy. Throwable is
         * declared because the reflective Field.get call can throw.
         */
        public static void insertStatExtraValues(Object o, StatExtraValues values) throws Throwable {

            if (o == null) {
                return;
            }

            if (o instanceof Stat) {

                Stat stat = ((Stat) o);
                stat.local_stat_extra_value = values;

                // From a Stat, only show_stat and click_stat are followed; its other fields are
                // not scanned.
                if (stat.show_stat != null) insertStatExtraValues((stat).show_stat, values);
                if (stat.click_stat != null) insertStatExtraValues((stat).click_stat, values);
            } else if (o instanceof Object[]) {
                Object[] objects = (Object[]) o;

                for (Object object : objects) {
                    insertStatExtraValues(object, values);
                }

            } else {
                // Other objects are scanned through getFields, which returns only public fields,
                // including inherited ones, so a List or Map is not walked element by element.
                Class<?> aClass = o.getClass();
                Field[] fields = aClass.getFields();
                for (Field field : fields) { // 所有的 public Field
                    Object object = field.get(o);
                    // Null fields and anything NetworkChecker.isPlainValue accepts are not
                    // descended into.
                    if (object != null && !NetworkChecker.isPlainValue(object)) {
                        insertStatExtraValues(object, values);
                    }
                }
            }
        }
    }

    public static class Ext implements NoProguard, Serializable {

        public String did;

        public String cmid;

        public String noHaveCmid;
    }

    /**
     * Ignores immediate, event_name, extra_values, both maps and local_stat_extra_value, so Stats
     * that differ only there compare equal. Nested stats are compared recursively and values
     * element by element.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Stat stat = (Stat) o;

        if (show != null ? !show.equals(stat.show) : stat.show != null) return false;
        if (click != null ? !click.equals(stat.click) : stat.click != null) return false;
        if (sa != null ? !sa.equals(stat.sa) : stat.sa != null) return false;
        if (close != null ? !close.equals(stat.close) : stat.close != null) return false;
        if (show_stat != null ? !show_stat.equals(stat.show_stat) : stat.show_stat != null)
            return false;
        if (click_stat != null ? !click_stat.equals(stat.click_stat) : stat.click_stat != null)
            return false;
        if (!Arrays.equals(values, stat.values)) return false;
        return abtype != null ? abtype.equals(stat.abtype) : stat.abtype == null;

    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. With every field null the result is 0, because
        // Arrays.hashCode(null) is 0.
        int result = show != null ? show.hashCode() : 0;
        result = 31 * result + (click != null ? click.hashCode() : 0);
        result = 31 * result + (sa != null ? sa.hashCode() : 0);
        result = 31 * result + (close != null ? close.hashCode() : 0);
        result = 31 * result + (show_stat != null ? show_stat.hashCode() : 0);
        result = 31 * result + (click_stat != null ? click_stat.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(values);
        result = 31 * result + (abtype != null ? abtype.hashCode() : 0);
        return result;
    }

    public boolean isImmediate() {
        // True only for exactly "1"; null, "0" or " 1" give false.
        return TextUtils.equals("1", immediate);
    }

    @Override
    public String toString() {
        // Leaves out the nested stats and both maps.
        return "Stat{"
                + "show='" + show + '\'' + ", click='" + click + '\'' + ", sa='" + sa + '\''
                + ", close='" + close + '\'' + ", values=" + Arrays.toString(values) + ", abtype='"
                + abtype + '\'' + '}';
    }
}

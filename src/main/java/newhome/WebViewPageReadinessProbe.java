/*
 * Bundles the settings of a WebView page readiness check: a loading message, four timing values
 * and a JavaScript probe to run in the page. The timings are kotlin.time.Duration values held as
 * raw longs, which is why the defaulting constructor builds them with toDuration and toString
 * renders them through Duration. The probe returns one semicolon-separated string, starting with
 * state=content, loading, blank, no-body or error. Painted, ratio, chars, nodes and detail fields
 * follow where computed. Content wins over loading, and loading over blank. Equality and hashing
 * cover the message and all four timings.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

public final class WebViewPageReadinessProbe {
    /**
     * Timing fields hold raw Duration values; comparing or hashing them as longs agrees with
     * Duration equality.
     */
    public final long evaluateTimeout;
    public final String loadingMessage;
    public final long pollInterval;
    public final long relaxAfter;
    public final long timeout;

    /**
     * Stores every value unchecked, including zero or negative durations and a null message.
     */
    public WebViewPageReadinessProbe(String loadingMessage, long pollInterval, long evaluateTimeout, long relaxAfter, long timeout) {
        this.loadingMessage = loadingMessage;
        this.pollInterval = pollInterval;
        this.evaluateTimeout = evaluateTimeout;
        this.relaxAfter = relaxAfter;
        this.timeout = timeout;
    }

    public WebViewPageReadinessProbe(String loadingMessage, long pollInterval, long evaluateTimeout, long relaxAfter, long timeout, DefaultConstructorMarker marker) {
        this(loadingMessage, pollInterval, evaluateTimeout, relaxAfter, timeout);
    }

    // Bits 2, 4, 8 and 16 of mask select the default durations
    public WebViewPageReadinessProbe(String loadingMessage, long pollInterval, long evaluateTimeout, long relaxAfter, long timeout, int mask, DefaultConstructorMarker marker) {
        // Example: mask 30 sets all four timings to 100 ms, 2 s, 3 s and 10 s, while mask 2
        // replaces only pollInterval; loadingMessage always comes from the argument.
        this(loadingMessage, (mask & 2) != 0 ? kotlin.time.DurationKt.toDuration(100, DurationUnit.MILLISECONDS) : pollInterval, (mask & 4) != 0 ? kotlin.time.DurationKt.toDuration(2, DurationUnit.SECONDS) : evaluateTimeout, (mask & 8) != 0 ? kotlin.time.DurationKt.toDuration(3, DurationUnit.SECONDS) : relaxAfter, (mask & 16) != 0 ? kotlin.time.DurationKt.toDuration(10, DurationUnit.SECONDS) : timeout, null);
    }

    public final long getEvaluateTimeout() {
        return this.evaluateTimeout;
    }

    public final String getLoadingMessage() {
        return this.loadingMessage;
    }

    public final long getPollInterval() {
        return this.pollInterval;
    }

    public final long getRelaxAfter() {
        return this.relaxAfter;
    }

    // Script evaluated in the page; it reports whether the page shows content, is still loading, is blank or failed
    public final String getProbeScript() {
        // The script walks elements depth first from document.body with an explicit stack, at most
        // 1200 of them, and skips hidden or fully transparent ones. Busy or loading-styled nodes
        // are noted and not descended, and frames are noted but never counted. Images count once
        // loaded, and canvas, video, svg and background images count their visible area. Other
        // elements count only when their direct text, minus loading phrases, is non-empty. The
        // walk stops once content covers 8% of the viewport or reaches 20 characters. On a 400x800
        // viewport, a loaded 200x150 image (30000 against the 25600 threshold) yields
        // state=content.
        return "(function(){\n    try{\n        if(!document.body)return 'state=no-body;painted=0';\n        var MIN_RATIO=0.08;\n        var MIN_CHARS=20;\n        var MAX_NODES=1200;\n        var vw=window.innerWidth||document.documentElement.clientWidth||0;\n        var vh=window.innerHeight||document.documentElement.clientHeight||0;\n        if(vw<1||vh<1)return 'state=blank;painted=0;detail=no-viewport';\n        var LOADING_TEXT=/^(\u6765\u6e90\u83b7\u53d6\u4e2d|\u52a0\u8f7d\u4e2d|\u6570\u636e\u52a0\u8f7d\u4e2d|\u6b63\u5728\u52a0\u8f7d|\u8bf7\u7a0d\u5019|loading)[.\u3002\u2026\\s]*$/i;\n        var LOADING_HINT=/loading|spinner|skeleton|shimmer|placeholder/i;\n        var MEDIA_TAG=/^(CANVAS|VIDEO|SVG)$/;\n        var FRAME_TAG=/^(IFRAME|OBJECT|EMBED)$/;\n        var viewportArea=vw*vh;\n        var contentArea=0;\n        var textChars=0;\n        var contentDetail='';\n        var loadingDetail='';\n        var frameDetail='';\n        var visited=0;\n        function classNameOf(node){\n            var raw=node.className;\n            if(raw&&typeof raw!=='string'&&raw.baseVal)raw=raw.baseVal;\n            return typeof raw==='string'?raw:'';\n        }\n        function describe(node,kind){\n            var tag=(node.tagName||'node').toLowerCase();\n            var cls=classNameOf(node).replace(/\\s+/g,'.');\n            return (kind+'-'+tag+(cls?'.'+cls:'')).replace(/[^0-9A-Za-z_.\\-]/g,'').slice(0,60);\n        }\n        function isLoadingNode(node){\n            if(node.getAttribute){\n                if(node.getAttribute('aria-busy')==='true')return true;\n                if(node.getAttribute('data-loading')==='true')return true;\n            }\n            return LOADING_HINT.test(classNameOf(node));\n        }\n        function ownTextChars(node){\n            var kids=node.childNodes;\n            var total=0;\n            for(var i=0;i<kids.length&&i<24;i++){\n                if(kids[i].nodeType!==3)continue;\n                var text=(kids[i].nodeValue||'').replace(/\\s+/g,'');\n                if(!text||LOADING_TEXT.test(text))continue;\n                total+=text.length;\n            }\n            return total;\n        }\n        function visibleArea(rect){\n            var w=Math.min(rect.right,vw)-Math.max(rect.left,0);\n            var h=Math.min(rect.bottom,vh)-Math.max(rect.top,0);\n            return w>0&&h>0?w*h:0;\n        }\n        function contentfulPaint(){\n            try{\n                if(!window.performance||!performance.getEntriesByType)return false;\n                var entries=performance.getEntriesByType('paint')||[];\n                for(var i=0;i<entries.length;i++){\n                    if(entries[i].name==='first-contentful-paint')return true;\n                }\n            }catch(ignored){}\n            return false;\n        }\n        var stack=[document.body];\n        while(stack.length&&visited<MAX_NODES){\n            var node=stack.pop();\n            if(!node||node.nodeType!==1)continue;\n            visited++;\n            var style=null;\n            try{style=window.getComputedStyle(node);}catch(ignored){}\n            if(style){\n                if(style.display==='none')continue;\n                if(style.visibility==='hidden'||style.visibility==='collapse')continue;\n                if(parseFloat(style.opacity||'1')===0)continue;\n            }\n            if(isLoadingNode(node)){\n                if(!loadingDetail)loadingDetail=describe(node,'loading');\n                continue;\n            }\n            var rect=node.getBoundingClientRect?node.getBoundingClientRect():null;\n            var area=rect?visibleArea(rect):0;\n            if(area>0){\n                var tag=(node.tagName||'').toUpperCase();\n                var counted=0;\n                if(FRAME_TAG.test(tag)){\n                    // \u8de8\u57df iframe / \u63d2\u4ef6\u5bb9\u5668\u8bfb\u4e0d\u8fdb\u53bb\uff0c\u53ea\u5f53\u300c\u753b\u4e86\u4e1c\u897f\u300d\uff0c\u4e0d\u8ba1\u5165\u5185\u5bb9\u3002\n                    if(!frameDetail)frameDetail=describe(node,'frame');\n                }else if(tag==='IMG'){\n                    if(node.complete&&node.naturalWidth>0)counted=area;\n                }else if(MEDIA_TAG.test(tag)){\n                    counted=area;\n                }else if(style&&style.backgroundImage&&style.backgroundImage.indexOf('url(')>=0){\n                    counted=area;\n                }else{\n                    var chars=ownTextChars(node);\n                    if(chars>0){\n                        textChars+=chars;\n                        counted=area;\n                    }\n                }\n                if(counted>0){\n                    contentArea+=counted;\n                    if(!contentDetail)contentDetail=describe(node,'content');\n                }\n            }\n            if(contentArea>=viewportArea*MIN_RATIO||textChars>=MIN_CHARS)break;\n            var children=node.children;\n            for(var index=0;children&&index<children.length;index++)stack.push(children[index]);\n            var shadow=node.shadowRoot&&node.shadowRoot.children;\n            for(var s=0;shadow&&s<shadow.length;s++)stack.push(shadow[s]);\n        }\n        var painted=(contentfulPaint()||contentArea>0||textChars>0||!!loadingDetail||!!frameDetail)?1:0;\n        var summary='painted='+painted+';ratio='+Math.round(contentArea/viewportArea*100)+\n            ';chars='+textChars+';nodes='+visited;\n        if(contentArea>=viewportArea*MIN_RATIO||textChars>=MIN_CHARS){\n            return 'state=content;'+summary+';detail='+(contentDetail||'unknown');\n        }\n        if(loadingDetail)return 'state=loading;'+summary+';detail='+loadingDetail;\n        return 'state=blank;'+summary+';detail='+(frameDetail||document.readyState);\n    }catch(error){\n        return 'state=error;painted=0;detail='+((error&&error.name)||'unknown');\n    }\n})()";
    }

    public final long getTimeout() {
        return this.timeout;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewPageReadinessProbe)) {
            return false;
        }
        WebViewPageReadinessProbe webViewPageReadinessProbe = (WebViewPageReadinessProbe) obj;
        // Any one differing field, message or timing, makes the probes unequal.
        if (!Intrinsics.areEqual(this.loadingMessage, webViewPageReadinessProbe.loadingMessage) || !(this.pollInterval == webViewPageReadinessProbe.pollInterval) || !(this.evaluateTimeout == webViewPageReadinessProbe.evaluateTimeout) || !(this.relaxAfter == webViewPageReadinessProbe.relaxAfter) || !(this.timeout == webViewPageReadinessProbe.timeout)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the usual 31 multiplier, a null message
        // contributing 0, so equal probes hash alike.
        return (((((((((this.loadingMessage == null ? 0 : this.loadingMessage.hashCode()) * 31) + Long.hashCode(this.pollInterval)) * 31) + Long.hashCode(this.evaluateTimeout)) * 31) + Long.hashCode(this.relaxAfter)) * 31) + Long.hashCode(this.timeout));
    }

    @Override
    public String toString() {
        // Timings are shown as Duration text rather than raw longs.
        return "WebViewPageReadinessProbe(loadingMessage=" + this.loadingMessage + ", pollInterval=" + kotlin.time.Duration.P(this.pollInterval) + ", evaluateTimeout=" + kotlin.time.Duration.P(this.evaluateTimeout) + ", relaxAfter=" + kotlin.time.Duration.P(this.relaxAfter) + ", timeout=" + kotlin.time.Duration.P(this.timeout) + ')';
    }
}

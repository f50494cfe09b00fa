/*
 * Builds JavaScript snippets to be run in a web page. One wraps XMLHttpRequest and fetch so that
 * requests to chosen hosts get extra headers and query parameters. The other reports page errors
 * to a native bridge. Every value placed in a script goes through escapeJs and is wrapped in
 * double quotes. The small per-entry helpers format map entries and host names as JavaScript
 * literals for joinToString. Both scripts set a window flag on their first run, so running them
 * again changes nothing.
 */
package newhome;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class ScriptBuilder {
    // Builds a page script that adds the given headers and query parameters to XHR and fetch requests of the allowed hosts.
    public static final String buildInjectionScript(Map headers, Map query, List allowedHosts, List onlineTargetHosts) {
        // Each header entry becomes a "key":"value" member of HEADERS. Keys and values are cast to
        // String, so an entry of another type throws ClassCastException while the script is being
        // built.
        Intrinsics.checkNotNullParameter(headers, "headers");
        // The query entries become QUERY_PARAMS. withQuery sets a parameter only when the URL's
        // current value differs. If nothing changed it returns the original string, and it keeps
        // any "#" fragment. For example, "/a?x=1#f" with x = "2" becomes "/a?x=2#f".
        Intrinsics.checkNotNullParameter(query, "query");
        // The allowed hosts become FAMILY, lowercased with one leading dot removed. An entry that
        // looks like an IP must equal the host exactly. A name entry matches itself or any
        // subdomain, so "example.com" matches "api.example.com" but not "badexample.com". An empty
        // list turns injection off, because match returns false when FAMILY is empty.
        Intrinsics.checkNotNullParameter(allowedHosts, "allowedHosts");
        // The online target hosts become ONLINE_HOSTS and must equal the host exactly. When the
        // page's own host is in FAMILY and is an online target, every request host matches.
        // Otherwise only the page's host or a FAMILY host matches.
        Intrinsics.checkNotNullParameter(onlineTargetHosts, "onlineTargetHosts");
        
        // Each list is joined with "," and no limit, since -1 means no truncation. trimIndent then
        // removes the blank first and last lines and the shared indent. In match, a download host,
        // recognised by the script's pattern, is refused before any other rule, so neither headers
        // nor query are added to it. For XHR, open decides per request, stores the result in
        // __ndInject and may rewrite the URL. send then adds the headers with the saved native
        // setRequestHeader. Errors are logged, and the original call goes ahead unchanged.
        return StringsKt.trimIndent(
                "\n"+
                        "        (function () {\n"+
                        "          if (window.__ndHeaderInjected) return 'already-injected';\n"+
                        "          window.__ndHeaderInjected = true;\n"+
                        "          var HEADERS = { " + CollectionsKt.joinToString(headers.entrySet(), ",", "", "", -1, "...", entry -> EntryJS((Map.Entry) entry)) + " };\n"+
                        "          var QUERY_PARAMS = { " + CollectionsKt.joinToString(query.entrySet(), ",", "", "", -1, "...", entry -> QueryEntryJS((Map.Entry) entry)) + " };\n"+
                        "          var FAMILY = [ " + CollectionsKt.joinToString(allowedHosts, ",", "", "", -1, "...", it1 -> AllowedHostJS((String) it1)) + " ];\n"+
        "          var ONLINE_HOSTS = [ " + CollectionsKt.joinToString(onlineTargetHosts, ",", "", "", -1, "...", it -> OnlineHostJS((String) it)) + " ];\n" +
                "          function hostOf(u) {\n"+
                        "            if (!u || typeof u !== 'string') return '';\n"+
                                "            try {\n"+
                                        "              return new URL(u, location.href).hostname.toLowerCase();\n"+
                                        "            } catch (e) { return ''; }\n"+
        "          }\n"+
                "          function urlOf(input) {\n"+
                        "            if (typeof input === 'string') return input;\n"+
                                "            if (!input) return '';\n"+
                                "            if (typeof input.url === 'string') return input.url;\n"+
        "            if (typeof input.href === 'string') return input.href;\n"+
        "            try { return String(input); } catch (e) { return ''; }\n"+
        "          }\n"+
                "          function isIp(str) {\n"+
                        "            if (str.indexOf(':') >= 0) { return /^[0-9a-f:.]+$/.test(str); }\n" +
                "            return /^(\\d{1,3}\\.){3}\\d{1,3}$/.test(str);\n"+
        "          }\n"+
                "          function inSandboxFamily(h) {\n"+
                        "            if (!h) return false;\n"+
                                "            for (var i = 0; i < FAMILY.length; i++) {\n"+
        "              var host = FAMILY[i].toLowerCase().replace(/^\\./, '');\n" +
                                        "              if (isIp(host)) { if (h === host) return true; continue; }\n"+
        "              if (h === host || h.endsWith('.' + host)) return true;\n"+
        "            }\n"+
                                "            return false;\n"+
        "          }\n"+
                "          function inOnlineTargets(h) {\n"+
                        "            if (!h) return false;\n"+
                                "            for (var i = 0; i < ONLINE_HOSTS.length; i++) {\n"+
        "              if (h === ONLINE_HOSTS[i].toLowerCase().replace(/^\\./, '')) return true;\n"+
        "            }\n"+
                                "            return false;\n"+
        "          }\n"+
                "          // PCS 下载/存储域（baidupcs.*、*-pcs.*、pcsdata.* 等沙盒目标）：CORS 预检的\n"+
                "          // allow-headers 是固定白名单，不含沙盒 header。dlink 的 fetch 一带自定义头就变成\n"+
                "          // 非简单请求，预检失败、GET 发不出去；dlink 带签名，补 query 也会让签名失效。\n"+
                "          // 所以整条（header + query）都不注，放在最前面，在线替换页的\"全注\"也不例外。\n"+
                "          function isDownloadHost(h) {\n"+
                        "            return /(^|[.-])(baidu)?pcs(data)?([.-]|$)/.test(h);\n"+
                        "          }\n"+
                "          function match(h) {\n"+
                        "            if (!h) return false;\n"+
                                "            if (isDownloadHost(h)) return false;\n"+
        "            var ph = (location.hostname || '').toLowerCase();\n" +
        "            if (FAMILY.length === 0 || !inSandboxFamily(ph)) return false;\n" +
                                "            if (inOnlineTargets(ph)) return true;\n" +
                                "            return h === ph || inSandboxFamily(h);\n" +
        "          }\n"+
                "          function withQuery(u) {\n"+
                        "            if (!u || typeof u !== 'string') return u;\n"+
                                "            var parsed;\n"+
                                "            try { parsed = new URL(u, location.href); } catch (e) { return u; }\n"+
        "            var sp = parsed.searchParams;\n"+
                                "            var changed = false;\n"+
                                "            for (var k in QUERY_PARAMS) {\n"+
                                        "              if (!Object.prototype.hasOwnProperty.call(QUERY_PARAMS, k)) continue;\n"+
        "              if (sp.get(k) !== QUERY_PARAMS[k]) { sp.set(k, QUERY_PARAMS[k]); changed = true; }\n"+
        "            }\n"+
                                "            if (!changed) return u;\n"+
                                "            var qs = sp.toString();\n"+
                                "            var hashIdx = u.indexOf('#');\n"+
                                "            var hash = hashIdx >= 0 ? u.substring(hashIdx) : '';\n"+
                                "            var noHash = hashIdx >= 0 ? u.substring(0, hashIdx) : u;\n"+
                                "            var qIdx = noHash.indexOf('?');\n"+
                                "            var base = qIdx >= 0 ? noHash.substring(0, qIdx) : noHash;\n"+
        "            return qs ? base + '?' + qs + hash : base + hash;\n"+
        "          }\n"+
                "          var open = XMLHttpRequest.prototype.open;\n"+
                "          XMLHttpRequest.prototype.open = function (m, u) {\n"+
                        "            try {\n"+
                                "              var oh = hostOf(u);\n"+
        "              this.__ndInject = match(oh);\n"+
                                "              if (this.__ndInject) {\n"+
                                        "                console.log('nd-inject xhr-open hit', oh, String(u).slice(0, 160));\n"+
                                        "                var rw = withQuery(u);\n"+
        "                if (rw !== u) {\n"+
                                "                  var args = Array.prototype.slice.call(arguments);\n"+
                                "                  args[1] = rw;\n"+
                                "                  return open.apply(this, args);\n"+
        "                }\n"+
                                "              }\n"+
                                "            } catch (e) { console.log('nd-inject xhr-open error', e && e.message); }\n"+
                                "            return open.apply(this, arguments);\n"+
        "          };\n"+
                "          var send = XMLHttpRequest.prototype.send;\n"+
                "          var nativeSetRequestHeader = XMLHttpRequest.prototype.setRequestHeader;\n"+
                "          XMLHttpRequest.prototype.send = function () {\n"+
                        "            if (this.__ndInject) {\n"+
                                "              console.log('nd-inject xhr-send hit keys=' + Object.keys(HEADERS).join(','));\n"+
                                "              for (var k in HEADERS) {\n"+
                                        "                if (!Object.prototype.hasOwnProperty.call(HEADERS, k)) continue;\n"+
        "                try {\n"+
                                "                  nativeSetRequestHeader.call(this, k, HEADERS[k]);\n"+
                                "                  console.log('nd-inject xhr-header ok', k);\n"+
                                "                } catch (e) { console.log('nd-inject xhr-header-fail', k, e && e.message); }\n"+
        "              }\n"+
                                "            } else {\n"+
                                "              console.log('nd-inject xhr-send skip (not injected)');\n"+
                                "            }\n"+
                                "            return send.apply(this, arguments);\n"+
                                "          };\n"+
                                "          if (window.fetch) {\n"+
                                        "            var of = window.fetch;\n"+
        "            window.fetch = function (input, init) {\n"+
                                "              try {\n"+
                                        "                var url = urlOf(input);\n"+
                                        "                var fh = hostOf(url);\n"+
                                        "                if (match(fh)) {\n"+
        "                  console.log('nd-inject fetch hit', fh, url.slice(0, 160));\n"+
                                "                  if (typeof input === 'string') {\n"+
                                "                    input = withQuery(input);\n"+
                                "                  } else if (input && typeof input.url === 'string') {\n"+
        "                    var rw = withQuery(input.url);\n"+
                                "                    if (rw !== input.url) input = new Request(rw, input);\n"+
                                "                  } else if (input && typeof input.href === 'string') {\n"+
                                "                    input = withQuery(input.href);\n"+
        "                  }\n"+
                                "                  var src = init || {};\n"+
                                "                  var opts = {};\n"+
                                "                  for (var p in src) {\n"+
        "                    if (Object.prototype.hasOwnProperty.call(src, p)) opts[p] = src[p];\n"+
        "                  }\n"+
                                "                  var hd = new Headers(src.headers || (typeof input !== 'string' && input && input.headers) || {});\n"+
        "                  for (var k in HEADERS) {\n"+
        "                    if (!Object.prototype.hasOwnProperty.call(HEADERS, k)) continue;\n"+
        "                    try { hd.set(k, HEADERS[k]); }\n"+
        "                    catch (e) { console.log('nd-inject fetch-header-fail', k, e && e.message); }\n"+
        "                  }\n"+
        "                  opts.headers = hd;\n"+
                                "                  init = opts;\n"+
                                "                }\n"+
        "              } catch (e) { console.log('nd-inject fetch error', e && e.message); }\n"+
                                "              return of.call(this, input, init);\n"+
        "            };\n"+
                                "          }\n"+
                                "          return 'injected';\n"+
        "        })();\n"+
        "    ");
    }

    /**
     * Formats one header entry as a JavaScript object member, with the key and value escaped. For
     * example, a=b becomes "a":"b".
     */
    public static final CharSequence EntryJS(Map.Entry it) {
        Intrinsics.checkNotNullParameter(it, "<destruct>");
        String key = (String) it.getKey();
        String value = (String) it.getValue();
        return "\"" + escapeJs(key) + "\":\"" + escapeJs(value) + "\"";
    }

    /**
     * Formats a query parameter the same way as a header entry, giving one member of QUERY_PARAMS.
     */
    public static final CharSequence QueryEntryJS(Map.Entry it) {
        Intrinsics.checkNotNullParameter(it, "<destruct>");
        String key = (String) it.getKey();
        String value = (String) it.getValue();
        return "\"" + escapeJs(key) + "\":\"" + escapeJs(value) + "\"";
    }

    /**
     * Formats a host as a quoted, escaped string; it becomes one element of the FAMILY array.
     */
    public static final CharSequence AllowedHostJS(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "\"" + escapeJs(it) + "\"";
    }

    /**
     * Same formatting as AllowedHostJS; the result becomes one element of ONLINE_HOSTS.
     */
    public static final CharSequence OnlineHostJS(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "\"" + escapeJs(it) + "\"";
    }

    // Escapes a value for use inside a double-quoted JavaScript string literal.
    public static final String escapeJs(String value) {
        // Works one UTF-16 char at a time, so characters outside the basic plane pass through as
        // their two surrogate chars.
        Intrinsics.checkNotNullParameter(value, "value");
        // The result is at least as long as the input, so the input length is used as the starting
        // capacity.
        StringBuilder sb = new StringBuilder(value.length());
        int  len = value.length();
        for (int i = 0; i < len; i++) {
            char chr = value.charAt(i);
            switch (chr) {
                // Quotes and backslashes get a backslash in front, so the value cannot end the
                // surrounding literal early.
                case '\"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                // Line breaks and tabs become named escapes, which keeps each injected value on
                // one script line.
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    if (chr < ' ') {
                        sb.append("\\u");
                        String hex = Integer.toString(chr, CharsKt.checkRadix(16));
                        Intrinsics.checkNotNullExpressionValue(hex, "toString(...)");
                        sb.append(StringsKt.padStart(hex, 4, '0'));
                    } else {
                        sb.append(chr);
                    }
            }
        }
        return sb.toString();
    }

    /**
     * The page script that reports the page's errors, unhandled rejections and console errors to
     * the bridge's kukuJsDiagnostics method (JsDiagnosticsHandler) as {kind, message, detail};
     * "already-installed" when the page has it already.
     */
    public static final String buildBridgeScript(String bridgeName) {
        // The bridge name is escaped and used as a window["..."] key, so names that are not valid
        // identifiers still work.
        Intrinsics.checkNotNullParameter(bridgeName, "bridgeName");
        String bridge = escapeJs(bridgeName);
        // The bridge is looked up on every report, so a bridge attached after install still
        // receives reports. If none is present, a report is dropped. An error's detail is the file
        // name and line number, such as "app.js:12". A rejection reports the reason's message if
        // it has one, otherwise the reason itself. The console.error wrapper reports first, then
        // calls the original with console as this.
        return "(function () {\n"
                + "  if (window.__kukuJsDiagnostics) return 'already-installed';\n"
                + "  window.__kukuJsDiagnostics = true;\n"
                + "  function report(kind, message, detail) {\n"
                + "    var b = window[\"" + bridge + "\"];\n"
                + "    if (b) b.callNative('kukuJsDiagnostics', { kind: kind, message: String(message || ''), detail: String(detail || '') });\n"
                + "  }\n"
                + "  window.addEventListener('error', function (e) { report('error', e.message, (e.filename || '') + ':' + (e.lineno || 0)); });\n"
                + "  window.addEventListener('unhandledrejection', function (e) { var r = e.reason; report('unhandledrejection', r && r.message ? r.message : r, r && r.stack); });\n"
                + "  var consoleError = console.error;\n"
                + "  console.error = function () { report('console', Array.prototype.join.call(arguments, ' '), ''); return consoleError.apply(console, arguments); };\n"
                + "  return 'installed';\n"
                + "})();";
    }
}

/*
 * Builds a host allow-list and host rewrite rules from seven inputs, normalizing every host once
 * in the constructor by trimming it, lower-casing it with Locale.ROOT and stripping one trailing
 * dot. From these inputs the constructor derives the normalized allowed hosts, exact aliases,
 * compiled regex rules, a combined exact-match list and a subdomain suffix list. isHostAllowed,
 * mapHost and getResolvedHosts only read these derived fields. When enabled is false,
 * isHostAllowed refuses every host and mapHost returns its input unchanged. equals, hashCode,
 * toString and copy use the seven inputs only, and copy runs the whole normalization again.
 */
package newhome;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SandboxConfig {
  public static final Companion Companion = new Companion(null);

  public static final int DEFAULT_MAX = 8;
  /**
   * Mask 127 sets all seven default bits, so DEFAULT is disabled, with empty header, cookie and
   * query maps and the host inputs supplied by EmptyDefaults.
   */
  public static final SandboxConfig DEFAULT = new SandboxConfig(false, null, null, null, null, null, null, 127, null);
  public final boolean enabled;
  public final Map<String, String> headers;
  public final Map<String, String> cookies;
  public final Map<String, String> query;
  public final List<String> allowedHosts;
  public final Map<String, String> hostMap;
  public final Map<String, String> hostPatternMap;
  /**
   * Distinct union, in order, of normalizedHosts, alias targets and regex targets; isHostAllowed
   * checks it for exact equality.
   */
  public final List exactHosts;
  /**
   * Each non-IP allowed host with a leading dot, used for subdomain matching; alias and pattern
   * targets are not included.
   */
  public final List suffixHosts;
  /**
   * Normalized alias keys mapped to normalized targets, with empty or IP keys and targets dropped.
   */
  public final Map<String, String> hostAliases;
  /**
   * Pairs of a compiled Regex and a normalized target host, in hostPatternMap iteration order.
   */
  public final List hostPatterns;
  /**
   * Allowed hosts after normalization with empty entries removed; IP addresses are kept here.
   */
  public final List normalizedHosts;

  public static final SandboxConfig getDefault() {
    return DEFAULT;
  }

  public SandboxConfig(boolean enabled, Map<String, String> headers, Map<String, String> cookies, Map<String, String> query, List<String> allowedHosts, Map<String, String> hostMap, Map<String, String> hostPatternMap) {
    this.enabled = enabled;
    this.headers = headers;
    this.cookies = cookies;
    this.query = query;
    this.allowedHosts = allowedHosts;
    this.hostMap = hostMap;
    this.hostPatternMap = hostPatternMap;
    // For example, " Example.COM. " becomes "example.com"; only one trailing dot is removed, so
    // "a.com.." becomes "a.com.".
    Iterable allowedIterable = (Iterable) allowedHosts;
    ArrayList trimmedHosts = new ArrayList(CollectionsKt.collectionSizeOrDefault(allowedIterable, 10));
    for (String s : (Iterable<String>) allowedIterable) {
      String lowered = StringsKt.trim(s).toString().toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
      trimmedHosts.add(StringsKt.removeSuffix(lowered, "."));
    }

    // Entries that were blank or a lone dot are empty after normalization and are dropped here.
    ArrayList nonEmptyHosts = new ArrayList();
    for (Object host : trimmedHosts) {
      if (((String) host).length() > 0) {
        nonEmptyHosts.add(host);
      }
    }

    this.normalizedHosts = nonEmptyHosts;
    // Keys that normalize to the same string merge into one entry: the later value replaces the
    // earlier one, while the key keeps its first position.
    Map keyNormalized = new LinkedHashMap(MapsKt.mapCapacity(this.hostMap.size()));
    for (Map.Entry entry : (Set<Map.Entry>) (Set) this.hostMap.entrySet()) {
      String loweredKey = StringsKt.trim((String) entry.getKey()).toString().toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(loweredKey, "toLowerCase(...)");
      keyNormalized.put(StringsKt.removeSuffix(loweredKey, "."), entry.getValue());
    }

    // Empty and IP-address keys are left out, so an IP address can never be aliased.
    Map validKeys = new LinkedHashMap();
    for (Map.Entry entry : (Set<Map.Entry>) keyNormalized.entrySet()) {
      String key = (String) entry.getKey();
      if (key.length() > 0 && !EmptyDefaults.isIpAddress(key)) {
        validKeys.put(entry.getKey(), entry.getValue());
      }
    }

    Map valueNormalized = new LinkedHashMap(MapsKt.mapCapacity(validKeys.size()));
    for (Map.Entry entry : (Set<Map.Entry>) validKeys.entrySet()) {
      String loweredValue = StringsKt.trim((String) entry.getValue()).toString().toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(loweredValue, "toLowerCase(...)");
      valueNormalized.put(entry.getKey(), StringsKt.removeSuffix(loweredValue, "."));
    }

    // Empty and IP targets are dropped, so aliases only ever point to host names.
    Map aliases = new LinkedHashMap();
    for (Map.Entry entry : (Set<Map.Entry>) valueNormalized.entrySet()) {
      String value = (String) entry.getValue();
      if (value.length() > 0 && !EmptyDefaults.isIpAddress(value)) {
        aliases.put(entry.getKey(), entry.getValue());
      }
    }

    this.hostAliases = aliases;
    ArrayList patterns = new ArrayList();
    for (Map.Entry entry : (Set<Map.Entry>) (Set) this.hostPatternMap.entrySet()) {
      // The pattern key is compiled as given, without trimming or lower-casing, while its target
      // is normalized; mapHost matches the pattern against the normalized host.
      String pattern = (String) entry.getKey();
      String host = StringsKt.trim((String) entry.getValue()).toString().toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(host, "toLowerCase(...)");
      String target = StringsKt.removeSuffix(host, ".");
      Pair pair = null;
      // An empty or IP target skips the pattern before it is compiled, leaving pair null so
      // nothing is added.
      if (target.length() != 0 && !EmptyDefaults.isIpAddress(target)) {
        // Patterns that are not valid regular expressions are skipped.
        Object result;
        try {
          Result.Companion companion = Result.Companion;
          result = new Regex(pattern);
        } catch (Throwable th) {
          Result.Companion companion = Result.Companion;
          result = kotlin.ResultKt.createFailure(th);
        }
        // A failure from the Regex constructor turns into null, so an invalid pattern is dropped
        // instead of making construction throw.
        if ((result instanceof Result.Failure)) {
          result = null;
        }
        Regex regex = (Regex) result;
        if (regex != null) {
          pair = TuplesKt.to(regex, target);
        }
      }
      if (pair != null) {
        patterns.add(pair);
      }
    }

    this.hostPatterns = patterns;
    // Alias and regex targets join the allowed hosts, so a host that mapHost produces also passes
    // the exact check; distinct keeps the first occurrence of each value.
    Collection combined = (Collection) CollectionsKt.plus((Collection) this.normalizedHosts, (Iterable) this.hostAliases.values());
    Iterable patternIterable = (Iterable) this.hostPatterns;
    Collection patternHosts = new ArrayList(CollectionsKt.collectionSizeOrDefault(patternIterable, 10));
    for (Pair item : (Iterable<Pair>) patternIterable) {
      patternHosts.add((String) item.getSecond());
    }

    this.exactHosts = CollectionsKt.distinct((Iterable) CollectionsKt.plus(combined, patternHosts));
    // IP addresses get no suffix entry, so only named hosts extend to their subdomains.
    Collection namedHosts = new ArrayList();
    for (Object element : (Iterable) this.normalizedHosts) {
      if (!EmptyDefaults.isIpAddress((String) element)) {
        namedHosts.add(element);
      }
    }

    // Each named host also allows its subdomains, matched by the ".host" suffix.
    ArrayList suffixes = new ArrayList(CollectionsKt.collectionSizeOrDefault(namedHosts, 10));
    for (Object item : namedHosts) {
      suffixes.add("." + ((String) item));
    }

    this.suffixHosts = suffixes;
  }

  /**
   * Each set mask bit replaces an argument with its default: bit 1 sets enabled to false, bits 2,
   * 4 and 8 give empty header, cookie and query maps, and bits 16, 32 and 64 take the
   * EmptyDefaults host inputs. marker is never read.
   */
  public SandboxConfig(boolean enabled, Map headers, Map cookies, Map query, List allowedHosts, Map hostMap, Map hostPatternMap, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? false : enabled,
        (mask & 2) != 0 ? kotlin.collections.MapsKt.emptyMap() : headers,
        (mask & 4) != 0 ? kotlin.collections.MapsKt.emptyMap() : cookies,
        (mask & 8) != 0 ? kotlin.collections.MapsKt.emptyMap() : query,
        (mask & 16) != 0 ? EmptyDefaults.defaultAllowedHosts() : allowedHosts,
        (mask & 32) != 0 ? EmptyDefaults.defaultHostMap() : hostMap,
        (mask & 64) != 0 ? EmptyDefaults.defaultHostPatternMap() : hostPatternMap);
  }

  /**
   * Compares only the seven constructor inputs; the derived fields are not compared.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof SandboxConfig)) {
      return false;
    }
    SandboxConfig other = (SandboxConfig) object;
    if (this.enabled != other.enabled) {
      return false;
    }
    if (!Intrinsics.areEqual(this.headers, other.headers)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.cookies, other.cookies)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.query, other.query)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.allowedHosts, other.allowedHosts)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.hostMap, other.hostMap)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.hostPatternMap, other.hostPatternMap)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return (((((Boolean.hashCode(this.enabled) * 31 + this.headers.hashCode()) * 31 + this.cookies.hashCode()) * 31 + this.query.hashCode()) * 31 + this.allowedHosts.hashCode()) * 31 + this.hostMap.hashCode()) * 31 + this.hostPatternMap.hashCode();
  }

  @Override
  public String toString() {
    return "SandboxConfig(enabled=" + this.enabled + ", headers=" + this.headers + ", cookies=" + this.cookies + ", query=" + this.query + ", allowedHosts=" + this.allowedHosts + ", hostMap=" + this.hostMap + ", hostPatternMap=" + this.hostPatternMap + ")";
  }

  public final SandboxConfig copy(boolean enabled, Map<String, String> headers, Map<String, String> cookies, Map<String, String> query, List<String> allowedHosts, Map<String, String> hostMap, Map<String, String> hostPatternMap) {
    return new SandboxConfig(enabled, headers, cookies, query, allowedHosts, hostMap, hostPatternMap);
  }

  /**
   * The mask bits follow the constructor order, from 1 for enabled up to 64 for hostPatternMap,
   * and a set bit keeps this instance's value. For example, mask 126 keeps every input and takes
   * only enabled from the argument, which gives a freshly normalized copy with a new flag.
   */
  public static SandboxConfig copy$default(SandboxConfig sandboxConfig, boolean enabled, Map headers, Map cookies, Map query, List allowedHosts, Map hostMap, Map hostPatternMap, int mask, Object object) {
    if ((mask & 1) != 0) {
      enabled = sandboxConfig.enabled;
    }
    if ((mask & 2) != 0) {
      headers = sandboxConfig.headers;
    }
    if ((mask & 4) != 0) {
      cookies = sandboxConfig.cookies;
    }
    if ((mask & 8) != 0) {
      query = sandboxConfig.query;
    }
    if ((mask & 16) != 0) {
      allowedHosts = sandboxConfig.allowedHosts;
    }
    if ((mask & 32) != 0) {
      hostMap = sandboxConfig.hostMap;
    }
    if ((mask & 64) != 0) {
      hostPatternMap = sandboxConfig.hostPatternMap;
    }
    return sandboxConfig.copy(enabled, headers, cookies, query, allowedHosts, hostMap, hostPatternMap);
  }

  /**
   * Checks the normalized form of host, so "API.Example.com." is tested as "api.example.com".
   */
  public final boolean isHostAllowed(String host) {
    Intrinsics.checkNotNullParameter(host, "host");
    if (!this.enabled) {
      return false;
    }
    // An empty host, or a config with no exact entries and no suffix entries, is refused before
    // any normalization.
    if (host.length() == 0 || this.exactHosts.isEmpty() && this.suffixHosts.isEmpty()) {
      return false;
    }
    String normalized = StringsKt.trim(host).toString().toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
    normalized = StringsKt.removeSuffix(normalized, ".");
    Iterable exact = this.exactHosts;
    if (!(exact instanceof Collection) || !((Collection) exact).isEmpty()) {
      for (Object element : exact) {
        if (normalized.equals((String) element)) {
          return true;
        }
      }
    }

    // An IP address that missed the exact list is refused here, so an IP address never matches by
    // suffix.
    if (EmptyDefaults.isIpAddress(normalized)) {
      return false;
    }
    Iterable suffixes = this.suffixHosts;
    if ((suffixes instanceof Collection) && ((Collection) suffixes).isEmpty()) {
      return false;
    }
    // A case-sensitive endsWith is enough because both sides are already lower-cased. With allowed
    // host example.com, api.example.com matches ".example.com", while badexample.com does not.
    for (Object element : suffixes) {
      if (StringsKt.endsWith(normalized, (String) element, false)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Exact aliases win over regex rules, and the first regex in hostPatterns that matches the whole
   * normalized host supplies the target. With no match, or when disabled, the method returns the
   * original argument untouched, not its normalized form.
   */
  public final String mapHost(String host) {
    Intrinsics.checkNotNullParameter(host, "host");
    if (this.enabled) {
      String normalized = StringsKt.trim(host).toString().toLowerCase(Locale.ROOT);
      Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
      normalized = StringsKt.removeSuffix(normalized, ".");
      String exact = this.hostAliases.get(normalized);
      if (exact != null) {
        return exact;
      }
      for (Pair element : (List<Pair>) this.hostPatterns) {
        if (((Regex) element.component1()).matches(normalized)) {
          return (String) element.component2();
        }
      }
    }

    return host;
  }

  public final List<String> getAllowedHosts() {
    return this.allowedHosts;
  }

  public final Map<String, String> getCookies() {
    return this.cookies;
  }

  public final Map<String, String> getHeaders() {
    return this.headers;
  }

  public final Map<String, String> getHostMap() {
    return this.hostMap;
  }

  public final Map<String, String> getHostPatternMap() {
    return this.hostPatternMap;
  }

  public final Map<String, String> getQuery() {
    return this.query;
  }

  public final List getExactHosts() {
    return this.exactHosts;
  }

  public final boolean isEnabled() {
    return this.enabled;
  }

  /**
   * Collects alias targets, regex targets and IP-address allowed hosts, reduces each one with
   * toBaseDomain, and removes duplicates in first-seen order; named allowed hosts are not part of
   * the result. For example, targets a.cdn.net and b.cdn.net both reduce to cdn.net, which appears
   * once.
   */
  public final List<String> getResolvedHosts() {
    Collection aliasHosts = this.hostAliases.values();
    Iterable patterns = this.hostPatterns;
    Collection patternHosts = new ArrayList(CollectionsKt.collectionSizeOrDefault(patterns, 10));
    for (Pair item : (Iterable<Pair>) patterns) {
      patternHosts.add((String) item.getSecond());
    }

    Collection mappedHosts = (Collection) CollectionsKt.plus(aliasHosts, patternHosts);
    Collection ipHosts = new ArrayList();
    for (Object element : (Iterable) this.normalizedHosts) {
      if (EmptyDefaults.isIpAddress((String) element)) {
        ipHosts.add(element);
      }
    }

    Iterable allHosts = (Iterable) CollectionsKt.plus(mappedHosts, ipHosts);
    Collection baseDomains = new ArrayList(CollectionsKt.collectionSizeOrDefault(allHosts, 10));
    for (String item : (Iterable<String>) allHosts) {
      baseDomains.add(this.toBaseDomain(item));
    }

    return CollectionsKt.distinct(baseDomains);
  }

  // Drops the first label of hosts with three or more labels; IP addresses stay as they are.
  public final String toBaseDomain(String host) {
    String lowered = StringsKt.trim(host).toString().toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
    String normalized = StringsKt.removeSuffix(lowered, ".");
    if (!EmptyDefaults.isIpAddress(normalized)) {
      int labels = 0;
      for (int index = 0; index < normalized.length(); index++) {
        if (normalized.charAt(index) == '.') {
          labels++;
        }
      }
      if (++labels >= 3) {
        normalized = StringsKt.substringAfter(normalized, '.', normalized);
      }
    }
    return normalized;
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Delegates to the static DEFAULT instance, so every caller gets the same object.
     */
    public final SandboxConfig getDefault() {
      return SandboxConfig.getDefault();
    }

    public Companion() {
    }
  }
}

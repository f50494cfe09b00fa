/*
 * Four implementations describe what a web view session shows. Custom wraps a two-argument content
 * function with a label. FullScreen and HalfScreen each carry a URL, an id, a runtime config key
 * and a back callback. Page carries a titled URL with title-bar, back-history and zoom options.
 * The three URL-based variants compare, hash and print every field, including the onBack callback,
 * while Custom keeps identity equality and prints only its label.
 */
package cn.evterel.app.feature.common.webview;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public interface WebViewSessionSpec {
   /**
    * Overrides neither equals nor hashCode, so two Custom specs are equal only when they are the
    * same object.
    */
   final class Custom implements WebViewSessionSpec {
      public static final int $stable;
      public final String debugLabel;
      public final Function2 content;

      static {
         $stable = 0;
      }

      /**
       * Both arguments are checked non-null; content is stored as given and read back through
       * getContent.
       */
      public Custom(String debugLabel, Function2 content) {
         Intrinsics.checkNotNullParameter(debugLabel, "debugLabel");
         Intrinsics.checkNotNullParameter(content, "content");
         this.debugLabel = debugLabel;
         this.content = content;
      }

      public final Function2 getContent() {
         return this.content;
      }

      public final String getDebugLabel() {
         return this.debugLabel;
      }

      /**
       * Leaves content out of the text, so the registry's log lines show only the label.
       */
      @Override
      public String toString() {
         return "Custom(debugLabel=" + this.debugLabel + ")";
      }
   }

   /**
    * All four object fields are null-checked in the constructor; transparentContainer is a
    * primitive and needs no check.
    */
   final class FullScreen implements WebViewSessionSpec {
      public final String url;
      public final String id;
      public final String runtimeConfigKey;
      public final Function0 onBack;
      public final boolean transparentContainer;

      public FullScreen(String url, String id, String runtimeConfigKey, Function0 onBack, boolean transparentContainer) {
         Intrinsics.checkNotNullParameter(url, "url");
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(runtimeConfigKey, "runtimeConfigKey");
         Intrinsics.checkNotNullParameter(onBack, "onBack");
         this.url = url;
         this.id = id;
         this.runtimeConfigKey = runtimeConfigKey;
         this.onBack = onBack;
         this.transparentContainer = transparentContainer;
      }

      public final String getId() {
         return this.id;
      }

      public final Function0 getOnBack() {
         return this.onBack;
      }

      public final String getRuntimeConfigKey() {
         return this.runtimeConfigKey;
      }

      public final boolean getTransparentContainer() {
         return this.transparentContainer;
      }

      public final String getUrl() {
         return this.url;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof FullScreen)) {
            return false;
         }
         FullScreen that = (FullScreen) other;
         if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.runtimeConfigKey, that.runtimeConfigKey)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.onBack, that.onBack)) {
            return false;
         }
         return this.transparentContainer == that.transparentContainer;
      }

      @Override
      public int hashCode() {
         // 31-multiplier fold in field order; every folded field is non-null, so no null guard is
         // needed, and Boolean.hashCode adds 1231 for true and 1237 for false.
         return (((this.url.hashCode() * 31 + this.id.hashCode()) * 31 + this.runtimeConfigKey.hashCode()) * 31
                 + this.onBack.hashCode()) * 31 + Boolean.hashCode(this.transparentContainer);
      }

      @Override
      public String toString() {
         String url = this.url;
         String id = this.id;
         String runtimeConfigKey = this.runtimeConfigKey;
         Function0 onBack = this.onBack;
         boolean transparentContainer = this.transparentContainer;
         return "FullScreen(url=" + url + ", id=" + id + ", runtimeConfigKey=" + runtimeConfigKey + ", onBack=" + onBack
                 + ", transparentContainer=" + transparentContainer + ")";
      }
   }

   /**
    * Like FullScreen but with a title instead of transparentContainer; all five constructor
    * arguments must be non-null.
    */
   final class HalfScreen implements WebViewSessionSpec {
      public final String url;
      public final String id;
      public final String runtimeConfigKey;
      public final String title;
      public final Function0 onBack;

      public HalfScreen(String url, String id, String runtimeConfigKey, String title, Function0 onBack) {
         Intrinsics.checkNotNullParameter(url, "url");
         Intrinsics.checkNotNullParameter(id, "id");
         Intrinsics.checkNotNullParameter(runtimeConfigKey, "runtimeConfigKey");
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(onBack, "onBack");
         this.url = url;
         this.id = id;
         this.runtimeConfigKey = runtimeConfigKey;
         this.title = title;
         this.onBack = onBack;
      }

      public final String getId() {
         return this.id;
      }

      public final Function0 getOnBack() {
         return this.onBack;
      }

      public final String getRuntimeConfigKey() {
         return this.runtimeConfigKey;
      }

      public final String getTitle() {
         return this.title;
      }

      public final String getUrl() {
         return this.url;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof HalfScreen)) {
            return false;
         }
         HalfScreen that = (HalfScreen) other;
         if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.runtimeConfigKey, that.runtimeConfigKey)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.onBack, that.onBack)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // Same fold as FullScreen, with title in place of the boolean flag.
         return (((this.url.hashCode() * 31 + this.id.hashCode()) * 31 + this.runtimeConfigKey.hashCode()) * 31
                 + this.title.hashCode()) * 31 + this.onBack.hashCode();
      }

      @Override
      public String toString() {
         return "HalfScreen(url=" + this.url + ", id=" + this.id + ", runtimeConfigKey=" + this.runtimeConfigKey
                 + ", title=" + this.title + ", onBack=" + this.onBack + ")";
      }
   }

   /**
    * The variant that WebViewSessionRegistry.unregister inspects for the payment refresh;
    * supportZoom is a nullable Boolean, so null, true and false are three distinct states.
    */
   final class Page implements WebViewSessionSpec {
      public final String url;
      public final String title;
      public final boolean hideTitleBar;
      public final Function0 onBack;
      public final boolean backThroughHistory;
      public final Boolean supportZoom;

      /**
       * url, title and onBack are null-checked; supportZoom may be null.
       */
      public Page(String url, String title, boolean hideTitleBar, Function0 onBack, boolean backThroughHistory, Boolean supportZoom) {
         Intrinsics.checkNotNullParameter(url, "url");
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(onBack, "onBack");
         this.url = url;
         this.title = title;
         this.hideTitleBar = hideTitleBar;
         this.onBack = onBack;
         this.backThroughHistory = backThroughHistory;
         this.supportZoom = supportZoom;
      }

      public final boolean getBackThroughHistory() {
         return this.backThroughHistory;
      }

      public final boolean getHideTitleBar() {
         return this.hideTitleBar;
      }

      public final Function0 getOnBack() {
         return this.onBack;
      }

      public final Boolean getSupportZoom() {
         return this.supportZoom;
      }

      public final String getTitle() {
         return this.title;
      }

      public final String getUrl() {
         return this.url;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Page)) {
            return false;
         }
         Page that = (Page) other;
         if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         }
         if (this.hideTitleBar != that.hideTitleBar) {
            return false;
         }
         if (!Intrinsics.areEqual(this.onBack, that.onBack)) {
            return false;
         }
         if (this.backThroughHistory != that.backThroughHistory) {
            return false;
         }
         if (!Intrinsics.areEqual(this.supportZoom, that.supportZoom)) {
            return false;
         }
         return true;
      }

      @Override
      public int hashCode() {
         // Folds the five always-present fields, then supportZoom adds 0 when null, which matches
         // its null-safe equality.
         int result = ((((this.url.hashCode() * 31 + this.title.hashCode()) * 31 + Boolean.hashCode(this.hideTitleBar)) * 31
                 + this.onBack.hashCode()) * 31 + Boolean.hashCode(this.backThroughHistory)) * 31;
         Boolean supportZoom = this.supportZoom;
         return result + (supportZoom == null ? 0 : supportZoom.hashCode());
      }

      @Override
      public String toString() {
         String url = this.url;
         String title = this.title;
         boolean hideTitleBar = this.hideTitleBar;
         Function0 onBack = this.onBack;
         boolean backThroughHistory = this.backThroughHistory;
         Boolean supportZoom = this.supportZoom;
         // onBack prints through its own toString, so the text depends on the callback object.
         return "Page(url=" + url + ", title=" + title + ", hideTitleBar=" + hideTitleBar + ", onBack=" + onBack
                 + ", backThroughHistory=" + backThroughHistory + ", supportZoom=" + supportZoom + ")";
      }
   }
}

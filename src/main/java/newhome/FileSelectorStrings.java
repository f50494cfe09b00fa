package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

/**
 * Holds the file selector's string resources. Each entry is a lazy value, so its KeyedSet is built
 * on the first getValue call and the same instance is returned every time after that.
 */
public abstract class FileSelectorStrings {
   /**
    * Every lazy field delegates to the matching create method below. Adding a string means adding
    * both the field and its create method.
    */
   public static final Lazy back = kotlin.LazyKt.lazy(() -> {
      return createBack();
   });
   public static final Lazy close = kotlin.LazyKt.lazy(() -> {
      return createClose();
   });
   public static final Lazy confirm = kotlin.LazyKt.lazy(() -> {
      return createConfirm();
   });
   public static final Lazy empty = kotlin.LazyKt.lazy(() -> {
      return createEmpty();
   });
   public static final Lazy loadFailed = kotlin.LazyKt.lazy(() -> {
      return createLoadFailed();
   });
   public static final Lazy netdiskAuthAuthorizing = kotlin.LazyKt.lazy(() -> {
      return createNetdiskAuthAuthorizing();
   });
   public static final Lazy netdiskAuthConfirm = kotlin.LazyKt.lazy(() -> {
      return createNetdiskAuthConfirm();
   });
   public static final Lazy netdiskAuthSuccess = kotlin.LazyKt.lazy(() -> {
      return createNetdiskAuthSuccess();
   });
   public static final Lazy netdiskAuthTip = kotlin.LazyKt.lazy(() -> {
      return createNetdiskAuthTip();
   });
   public static final Lazy netdiskImportDuplicated = kotlin.LazyKt.lazy(() -> {
      return createNetdiskImportDuplicated();
   });
   public static final Lazy netdiskImportFailed = kotlin.LazyKt.lazy(() -> {
      return createNetdiskImportFailed();
   });
   public static final Lazy netdiskImportStarted = kotlin.LazyKt.lazy(() -> {
      return createNetdiskImportStarted();
   });
   public static final Lazy netdiskImportStorageFull = kotlin.LazyKt.lazy(() -> {
      return createNetdiskImportStorageFull();
   });
   public static final Lazy netdiskImportSuccess = kotlin.LazyKt.lazy(() -> {
      return createNetdiskImportSuccess();
   });
   public static final Lazy netdiskImportTimeout = kotlin.LazyKt.lazy(() -> {
      return createNetdiskImportTimeout();
   });
   public static final Lazy netdiskTitle = kotlin.LazyKt.lazy(() -> {
      return createNetdiskTitle();
   });
   public static final Lazy root = kotlin.LazyKt.lazy(() -> {
      return createRoot();
   });

   /**
    * Each KeyedSet pairs a prefixed key ("string:" plus the name) with the bare name and one item
    * in the shared strings .cvr file, given as a byte offset and a length. Entries sit end to end
    * with one byte between them: auth tip ends at 430 + 178 = 608, and this entry starts at 609.
    */
   public static final StringResource createNetdiskImportDuplicated() {
      return new StringResource("string:file_selector_netdisk_import_duplicated", "file_selector_netdisk_import_duplicated", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 609L, 75L)));
   }

   public static final StringResource createNetdiskImportFailed() {
      return new StringResource("string:file_selector_netdisk_import_failed", "file_selector_netdisk_import_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 685L, 75L)));
   }

   public static final StringResource createNetdiskImportStarted() {
      return new StringResource("string:file_selector_netdisk_import_started", "file_selector_netdisk_import_started", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 761L, 60L)));
   }

   public static final StringResource createNetdiskImportStorageFull() {
      return new StringResource("string:file_selector_netdisk_import_storage_full", "file_selector_netdisk_import_storage_full", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 822L, 93L)));
   }

   public static final StringResource createNetdiskImportSuccess() {
      return new StringResource("string:file_selector_netdisk_import_success", "file_selector_netdisk_import_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 916L, 60L)));
   }

   public static final StringResource createNetdiskImportTimeout() {
      return new StringResource("string:file_selector_netdisk_import_timeout", "file_selector_netdisk_import_timeout", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 977L, 84L)));
   }

   /**
    * Starts at 1062, one byte after timeout ends (977 + 84 = 1061).
    */
   public static final StringResource createNetdiskTitle() {
      return new StringResource("string:file_selector_netdisk_title", "file_selector_netdisk_title", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 1062L, 59L)));
   }

   /**
    * Root is the last entry and covers bytes 1122 up to 1164.
    */
   public static final StringResource createRoot() {
      return new StringResource("string:file_selector_root", "file_selector_root", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 1122L, 42L)));
   }

   /**
    * The StringScope receiver only lets the getter be called on it. The scope's contents are never
    * read, and each call returns the cached lazy value.
    */
   public static final StringResource getBack(StringScope stringScope) {
      Intrinsics.checkNotNullParameter(stringScope, "<this>");
      return (StringResource)back.getValue();
   }

   public static final StringResource getClose(StringScope stringScope) {
      Intrinsics.checkNotNullParameter(stringScope, "<this>");
      return (StringResource)close.getValue();
   }

   public static final StringResource getConfirm(StringScope stringScope) {
      Intrinsics.checkNotNullParameter(stringScope, "<this>");
      return (StringResource)confirm.getValue();
   }

   public static final StringResource getEmpty(StringScope stringScope) {
      Intrinsics.checkNotNullParameter(stringScope, "<this>");
      return (StringResource)empty.getValue();
   }

   public static final StringResource getLoadFailed(StringScope stringScope) {
      Intrinsics.checkNotNullParameter(stringScope, "<this>");
      return (StringResource)loadFailed.getValue();
   }

   public static final StringResource getNetdiskAuthAuthorizing(StringScope stringScope) {
      Intrinsics.checkNotNullParameter(stringScope, "<this>");
      return (StringResource)netdiskAuthAuthorizing.getValue();
   }

   public static final StringResource getNetdiskAuthConfirm(StringScope stringScope) {
      Intrinsics.checkNotNullParameter(stringScope, "<this>");
      return (StringResource)netdiskAuthConfirm.getValue();
   }

   public static final StringResource getNetdiskAuthTip(StringScope stringScope) {
      Intrinsics.checkNotNullParameter(stringScope, "<this>");
      return (StringResource)netdiskAuthTip.getValue();
   }

   public static final StringResource getRoot(StringScope stringScope) {
      Intrinsics.checkNotNullParameter(stringScope, "<this>");
      return (StringResource)root.getValue();
   }

   /**
    * Back is the first entry: offset 10, length 34, so close begins at 45.
    */
   public static final StringResource createBack() {
      return new StringResource("string:file_selector_back", "file_selector_back", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 10L, 34L)));
   }

   public static final StringResource createClose() {
      return new StringResource("string:file_selector_close", "file_selector_close", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 45L, 35L)));
   }

   public static final StringResource createConfirm() {
      return new StringResource("string:file_selector_confirm", "file_selector_confirm", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 81L, 37L)));
   }

   public static final StringResource createEmpty() {
      return new StringResource("string:file_selector_empty", "file_selector_empty", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 119L, 43L)));
   }

   /**
    * Offsets and lengths must match the .cvr file. Changing one string's length shifts the offsets
    * of every later entry.
    */
   public static final StringResource createLoadFailed() {
      return new StringResource("string:file_selector_load_failed", "file_selector_load_failed", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 163L, 73L)));
   }

   public static final StringResource createNetdiskAuthAuthorizing() {
      return new StringResource("string:file_selector_netdisk_auth_authorizing", "file_selector_netdisk_auth_authorizing", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 237L, 58L)));
   }

   public static final StringResource createNetdiskAuthConfirm() {
      return new StringResource("string:file_selector_netdisk_auth_confirm", "file_selector_netdisk_auth_confirm", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 296L, 58L)));
   }

   public static final StringResource createNetdiskAuthSuccess() {
      return new StringResource("string:file_selector_netdisk_auth_success", "file_selector_netdisk_auth_success", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 355L, 74L)));
   }

   /**
    * The longest entry, at 178 bytes.
    */
   public static final StringResource createNetdiskAuthTip() {
      return new StringResource("string:file_selector_netdisk_auth_tip", "file_selector_netdisk_auth_tip", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 430L, 178L)));
   }
}

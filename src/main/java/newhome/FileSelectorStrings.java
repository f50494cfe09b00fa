package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.ResourceItem;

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
   public static final KeyedSet createNetdiskImportDuplicated() {
      return new KeyedSet("string:file_selector_netdisk_import_duplicated", "file_selector_netdisk_import_duplicated", ResourceFactory.of(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 609L, 75L)));
   }

   public static final KeyedSet createNetdiskImportFailed() {
      return new KeyedSet("string:file_selector_netdisk_import_failed", "file_selector_netdisk_import_failed", ResourceFactory.of(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 685L, 75L)));
   }

   public static final KeyedSet createNetdiskImportStarted() {
      return new KeyedSet("string:file_selector_netdisk_import_started", "file_selector_netdisk_import_started", ResourceFactory.of(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 761L, 60L)));
   }

   public static final KeyedSet createNetdiskImportStorageFull() {
      return new KeyedSet("string:file_selector_netdisk_import_storage_full", "file_selector_netdisk_import_storage_full", ResourceFactory.of(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 822L, 93L)));
   }

   public static final KeyedSet createNetdiskImportSuccess() {
      return new KeyedSet("string:file_selector_netdisk_import_success", "file_selector_netdisk_import_success", ResourceFactory.of(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 916L, 60L)));
   }

   public static final KeyedSet createNetdiskImportTimeout() {
      return new KeyedSet("string:file_selector_netdisk_import_timeout", "file_selector_netdisk_import_timeout", ResourceFactory.of(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 977L, 84L)));
   }

   /**
    * Starts at 1062, one byte after timeout ends (977 + 84 = 1061).
    */
   public static final KeyedSet createNetdiskTitle() {
      return new KeyedSet("string:file_selector_netdisk_title", "file_selector_netdisk_title", ResourceFactory.of(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 1062L, 59L)));
   }

   /**
    * Root is the last entry and covers bytes 1122 up to 1164.
    */
   public static final KeyedSet createRoot() {
      return new KeyedSet("string:file_selector_root", "file_selector_root", ResourceFactory.of(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 1122L, 42L)));
   }

   /**
    * The StringScope receiver only lets the getter be called on it. The scope's contents are never
    * read, and each call returns the cached lazy value.
    */
   public static final KeyedSet getBack(StringScope stringScope) {
      Intrinsics.checkNotNullParameter(stringScope, "<this>");
      return (KeyedSet)back.getValue();
   }

   public static final KeyedSet getClose(StringScope stringScope) {
      Intrinsics.checkNotNullParameter(stringScope, "<this>");
      return (KeyedSet)close.getValue();
   }

   public static final KeyedSet getConfirm(StringScope stringScope) {
      Intrinsics.checkNotNullParameter(stringScope, "<this>");
      return (KeyedSet)confirm.getValue();
   }

   public static final KeyedSet getEmpty(StringScope stringScope) {
      Intrinsics.checkNotNullParameter(stringScope, "<this>");
      return (KeyedSet)empty.getValue();
   }

   public static final KeyedSet getLoadFailed(StringScope stringScope) {
      Intrinsics.checkNotNullParameter(stringScope, "<this>");
      return (KeyedSet)loadFailed.getValue();
   }

   public static final KeyedSet getNetdiskAuthAuthorizing(StringScope stringScope) {
      Intrinsics.checkNotNullParameter(stringScope, "<this>");
      return (KeyedSet)netdiskAuthAuthorizing.getValue();
   }

   public static final KeyedSet getNetdiskAuthConfirm(StringScope stringScope) {
      Intrinsics.checkNotNullParameter(stringScope, "<this>");
      return (KeyedSet)netdiskAuthConfirm.getValue();
   }

   public static final KeyedSet getNetdiskAuthTip(StringScope stringScope) {
      Intrinsics.checkNotNullParameter(stringScope, "<this>");
      return (KeyedSet)netdiskAuthTip.getValue();
   }

   public static final KeyedSet getRoot(StringScope stringScope) {
      Intrinsics.checkNotNullParameter(stringScope, "<this>");
      return (KeyedSet)root.getValue();
   }

   /**
    * Back is the first entry: offset 10, length 34, so close begins at 45.
    */
   public static final KeyedSet createBack() {
      return new KeyedSet("string:file_selector_back", "file_selector_back", ResourceFactory.of(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 10L, 34L)));
   }

   public static final KeyedSet createClose() {
      return new KeyedSet("string:file_selector_close", "file_selector_close", ResourceFactory.of(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 45L, 35L)));
   }

   public static final KeyedSet createConfirm() {
      return new KeyedSet("string:file_selector_confirm", "file_selector_confirm", ResourceFactory.of(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 81L, 37L)));
   }

   public static final KeyedSet createEmpty() {
      return new KeyedSet("string:file_selector_empty", "file_selector_empty", ResourceFactory.of(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 119L, 43L)));
   }

   /**
    * Offsets and lengths must match the .cvr file. Changing one string's length shifts the offsets
    * of every later entry.
    */
   public static final KeyedSet createLoadFailed() {
      return new KeyedSet("string:file_selector_load_failed", "file_selector_load_failed", ResourceFactory.of(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 163L, 73L)));
   }

   public static final KeyedSet createNetdiskAuthAuthorizing() {
      return new KeyedSet("string:file_selector_netdisk_auth_authorizing", "file_selector_netdisk_auth_authorizing", ResourceFactory.of(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 237L, 58L)));
   }

   public static final KeyedSet createNetdiskAuthConfirm() {
      return new KeyedSet("string:file_selector_netdisk_auth_confirm", "file_selector_netdisk_auth_confirm", ResourceFactory.of(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 296L, 58L)));
   }

   public static final KeyedSet createNetdiskAuthSuccess() {
      return new KeyedSet("string:file_selector_netdisk_auth_success", "file_selector_netdisk_auth_success", ResourceFactory.of(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 355L, 74L)));
   }

   /**
    * The longest entry, at 178 bytes.
    */
   public static final KeyedSet createNetdiskAuthTip() {
      return new KeyedSet("string:file_selector_netdisk_auth_tip", "file_selector_netdisk_auth_tip", ResourceFactory.of(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.feature.common.filepicker/values/strings.commonMain.cvr", 430L, 178L)));
   }
}

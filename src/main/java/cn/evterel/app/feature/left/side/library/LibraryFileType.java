/*
 * Groups FileCategory values into library file types, one category each except Other, which covers
 * both Other and Reserved. getApiValues turns a type into an integer list by reading each
 * category's getValue in order.
 */
package cn.evterel.app.feature.left.side.library;

import cn.evterel.app.feature.data.FileCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

public enum LibraryFileType {
    Video(CollectionsKt.listOf(FileCategory.Video)),
    Sound(CollectionsKt.listOf(FileCategory.Sound)),
    Image(CollectionsKt.listOf(FileCategory.Image)),
    Document(CollectionsKt.listOf(FileCategory.File)),
    App(CollectionsKt.listOf(FileCategory.App)),
    Other(ArraysKt.toList(new FileCategory[]{FileCategory.Other, FileCategory.Reserved}));

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private final List<FileCategory> categories;

    private LibraryFileType(List<? extends FileCategory> list) {
        this.categories = (List<FileCategory>) list;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Builds a fresh list on each call, sized to the category count. For Other, it holds the value
     * of FileCategory.Other followed by FileCategory.Reserved.
     */
    public final List<Integer> getApiValues() {
        List<FileCategory> list = this.categories;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(((FileCategory) it.next()).getValue()));
        }
        return arrayList;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List<FileCategory> getCategories() {
        return this.categories;
    }
}

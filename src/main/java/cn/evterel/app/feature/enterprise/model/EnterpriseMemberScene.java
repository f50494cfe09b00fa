/*
 * Enumerates the member scene kinds, each carrying the numeric scene id that appears in payloads.
 * Companion.fromSceneId maps a numeric id back to its constant.
 */
package cn.evterel.app.feature.enterprise.model;

import java.util.Iterator;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum EnterpriseMemberScene {
    JOIN_APPROVED(1),
    SUPER_ADMIN_GRANTED(2),
    MEMBER_REMOVED(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final int sceneId;

    EnterpriseMemberScene(int sceneId) {
        this.sceneId = sceneId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getSceneId() {
        return this.sceneId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Scans the entries in declaration order and returns the first whose sceneId matches, or
         * null when none matches; for example, 2 gives SUPER_ADMIN_GRANTED and 0 gives null.
         */
        public final EnterpriseMemberScene fromSceneId(int sceneId) {
            Iterator<EnterpriseMemberScene> iterator = EnterpriseMemberScene.getEntries().iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((EnterpriseMemberScene) next).getSceneId() == sceneId) {
                        return (EnterpriseMemberScene) next;
                    }
                } else {
                    return null;
                }
            }
        }
    }
}

/*
 * Maps the four project sources to fixed integer codes and back. Each constant stores its code,
 * and the CodeLookup companion scans getEntries to turn a code back into a constant, with Unknown
 * as the default.
 */
package cn.evterel.app.feature.common.channel.project.model;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

/**
 * 项目来源。
 *
 * <p>code：0=Unknown / 1=Template / 2=Cloud / 3=Device。
 */
public enum ProjectSource {
    /** 未知/未设置（默认占位）。code=0。 */
    Unknown(0),
    /** 模板项目。code=1。 */
    Template(1),
    /** 云空间项目。code=2。 */
    Cloud(2),
    /** 设备项目。code=3。 */
    Device(3);

    private static final EnumEntries $ENTRIES;
    public static final CodeLookup Companion;

    private final int code;

    public static final class CodeLookup {
        public CodeLookup() {
            super();
        }

        public CodeLookup(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /** 按 code 查找，找不到时返回 {@link #Unknown}。 */
        public final ProjectSource findByCode(int i) {
            // Linear scan in declaration order that stops at the first constant whose code equals
            // i; for example, findByCode(2) stops at Cloud.
            Object next;
            Iterator it = ProjectSource.getEntries().iterator();
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                if (((ProjectSource) next).getCode() == i) {
                    break;
                }
            }
            ProjectSource projectSource = (ProjectSource) next;
            if (projectSource == null) {
                // Without a match the result falls back to Unknown, so findByCode(7) and
                // findByCode(0) both return Unknown and a caller cannot tell them apart.
                return ProjectSource.Unknown;
            }
            return projectSource;
        }
    }

    static {
        ProjectSource[] projectSourceArrValues = values();
        $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(projectSourceArrValues);
        // Companion is assigned after $ENTRIES; findByCode reads the entries only when it is
        // called.
        Companion = new CodeLookup(null);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    ProjectSource(int i) {
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }
}

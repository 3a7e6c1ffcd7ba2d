package com.ralnolor.juyang.util;

/**
 * What a viewer may watch of a lesson video. Parcels store the ordinal, so the order is fixed.
 */
public enum LessonVideoPermission {
    /** The whole video. */
    ALL,
    /** Only the free preview, LessonVideoPermissionFilter.freeTime long. */
    PREVIEW,
    /** Nothing until bought. */
    NONE
}

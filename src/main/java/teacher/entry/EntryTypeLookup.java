/*
 * Maps a raw integer to the TeacherEntryType whose ordinal equals it.
 */
package teacher.entry;

public abstract class EntryTypeLookup {
    public static final TeacherEntryType toFromYourTeacherEntryTypeOrNull(int rawValue) {
        for (TeacherEntryType entryType : TeacherEntryType.values()) {
            if (rawValue == entryType.ordinal()) {
                return entryType;
            }
        }
        // Values outside 0 to 4, including negatives, give null.
        return null;
    }
}

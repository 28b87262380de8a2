package text;

/**
 * Searches a char sequence for characters.
 */
public final class StringSearch {
    private StringSearch() {
    }

    /**
     * The first index at or after startIndex (0 when negative) holding any of the chars, or -1.
     */
    public static int indexOfAny(CharSequence sequence, char[] chars, int startIndex, boolean ignoreCase) {
        for (int i = Math.max(startIndex, 0); i < sequence.length(); i++) {
            char c = sequence.charAt(i);
            for (char wanted : chars) {
                if (c == wanted || ignoreCase && Character.toLowerCase(Character.toUpperCase(c)) == Character.toLowerCase(Character.toUpperCase(wanted))) {
                    return i;
                }
            }
        }
        return -1;
    }
}

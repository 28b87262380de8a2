package app.asr;

import java.util.List;

/**
 * A flash-recognition reply: the recognised items, each with its text.
 */
public class AsrResult {
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }

    /**
     * One recognised item.
     */
    public static class Item {
        private String text;

        public String getText() {
            return text;
        }
    }
}

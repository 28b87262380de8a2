package model;

/**
 * An app language: its own name and its locale code.
 */
public class LanguageItem {

    private final String name;
    private final String code;
    public boolean selected;

    public LanguageItem(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public boolean isSelected() {
        return selected;
    }
}

package app.support;

/**
 * One preset group as a grid sees it: its group adapter, its index and the group itself.
 */
public class GroupBinding {
    public Object adapter;
    public int groupIndex;
    public Object group;

    public GroupBinding(Object adapter, int groupIndex, Object group) {
        this.adapter = adapter;
        this.groupIndex = groupIndex;
        this.group = group;
    }
}

package model;

import java.util.ArrayList;

/**
 * Reply of the saved patterns list (data.list) and of saving a pattern.
 */
public class FrequencyListResponse extends ApiResponse2 {

    private transient ArrayList list;

    public FrequencyListResponse() {
    }

    /**
     * The argument is unused.
     */
    public FrequencyListResponse(int unused) {
    }

    public ArrayList getFrequencies() {
        return list;
    }

    public void setList(ArrayList list) {
        this.list = list;
    }
}

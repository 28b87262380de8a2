/*
 * Wraps a winners list response: Gson fills data with one Winner per entry, holding nickname,
 * points, prize name and type, and a raw timestamp string.
 */
package com.dalmeto.grasfeel.bean;

import com.google.gson.annotations.SerializedName;

import model.ApiResponse2;

import java.util.List;

public class PointsWinnersResult extends ApiResponse2 {
    public static class Winner {
        @SerializedName("nickname")
        public String nickname;

        /**
         * Null when an entry lacks points.
         */
        @SerializedName("points")
        public Long points;

        @SerializedName("created_at")
        public String createdAt;

        @SerializedName("prize_name")
        public String prizeName;

        @SerializedName("prize_type")
        public int type;
    }

    @SerializedName("data")
    public List<Winner> data;

    public PointsWinnersResult() {
        super(0);
    }
}

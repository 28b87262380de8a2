/*
 * Models the sign-in home data from JSON: point and balance totals, whether today is signed, and
 * the per-day list. It also holds the nested Goods type, which PointsResult.Item extends. Some
 * accessors turn missing values into defaults, but getPoints and getBalance may return null.
 */
package com.dalmeto.grasfeel.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SignHomeBean {

    @SerializedName("points")
    private Long points;

    /**
     * Boxed so hasSignState can tell a missing signed_today from false.
     */
    @SerializedName("signed_today")
    private Boolean todaySigned;

    @SerializedName("list")
    private List<Day> weekList;

    @SerializedName("balance")
    private Long balance;

    public Long getBalance() {
        return balance;
    }

    public Long getPoints() {
        return points;
    }

    /**
     * Returns a new empty list when list is missing, so adding to that result does not change this
     * bean.
     */
    public List<Day> getWeekList() {
        return weekList == null ? new ArrayList<>() : weekList;
    }

    public boolean hasSignState() {
        return todaySigned != null;
    }

    /**
     * Null reads as false; use hasSignState to tell that apart from an explicit false.
     */
    public boolean isTodaySigned() {
        return Boolean.TRUE.equals(todaySigned);
    }

    public static class Day {
        @SerializedName("day")
        private int day;

        @SerializedName("date")
        private String date;

        @SerializedName("signed")
        private boolean signed;

        @SerializedName("is_today")
        private boolean today;

        @SerializedName("points")
        private Long points;

        public String getDate() {
            return date;
        }

        public int getDay() {
            return day;
        }

        public Long getPoints() {
            return points;
        }

        public boolean isSigned() {
            return signed;
        }

        public boolean isToday() {
            return today;
        }
    }

    public static class Goods {

        @SerializedName("id")
        private long id;

        @SerializedName("name")
        private String name;

        @SerializedName("img")
        private String image;

        @SerializedName("points")
        private Long points;

        @SerializedName("stock")
        private Integer stock;

        @SerializedName("exchanged")
        private boolean redeemed;

        public long getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public Long getPoints() {
            return points;
        }

        public boolean isRedeemed() {
            return redeemed;
        }

        /**
         * Sold out only when stock is present and exactly 0: stock 0 gives true, while stock 5 or
         * a missing stock gives false.
         */
        public boolean isSoldOut() {
            return stock != null && stock == 0;
        }
    }
}

/*
 * Wraps the points API responses. Gson fills the data object, whose fields cover balance, spin
 * settings, prize slots, the spin outcome and a paged record list, and each reply fills only the
 * keys it sends. Item extends SignHomeBean.Goods, so one record carries the goods fields (id,
 * name, image, points, stock, exchanged) plus prize and change details.
 */
package com.dalmeto.grasfeel.bean;

import com.google.gson.annotations.SerializedName;

import model.ApiResponse2;

import java.util.ArrayList;
import java.util.List;

public class PointsResult extends ApiResponse2 {
    public static class Pages {
        @SerializedName("page")
        public int page;

        @SerializedName("per_page")
        public int perPage;
    }

    public static class Item extends SignHomeBean.Goods {
        @SerializedName("source")
        public int source;

        @SerializedName("change_type")
        public int changeType;

        @SerializedName("created_at")
        public String createdAt;

        @SerializedName("prize_name")
        public String prizeName;

        @SerializedName("prize_type")
        public int prizeType;

        @SerializedName("type")
        public int type;

        @SerializedName("goods_id")
        public long goodsId;

        @SerializedName("remark")
        public String remark;
    }

    public static class Data {
        /**
         * Boxed, like the other Long and Integer fields here, so a key the reply lacks stays null.
         */
        @SerializedName("points")
        public Long points;

        @SerializedName("balance")
        public Long balance;

        @SerializedName("is_open")
        public int open;

        @SerializedName("remaining_times")
        public Integer remaining;

        @SerializedName("cost_per_spin")
        public Long cost;

        // 转盘项
        @SerializedName("prizes")
        public List<Item> prizes;

        @SerializedName("prize_index")
        public Integer prizeIndex;

        @SerializedName("prize")
        public Item prize;

        @SerializedName("list")
        public List<Item> list;

        @SerializedName("pages")
        public Pages pages;

        /**
         * Builds a new list of the non-null entries of list, in order: for list [a, null, b] it
         * returns [a, b], and for a missing list it returns an empty list, never null.
         */
        public List<PointsResult.Item> items() {
            List<PointsResult.Item> _ls = new ArrayList<>();
            if (list != null) {
                for (PointsResult.Item _item : list) {
                    if (_item != null) {
                        _ls.add(_item);
                    }
                }
            }
            return _ls;
        }
    }

    @SerializedName("data")
    private Data data;

    public PointsResult() {
        super(0);
    }

    public Data getData() {
        return data;
    }
}

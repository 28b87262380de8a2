package model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply data of the game list: {"games": [...]}.
 */
public class GameListResponse extends ApiResponse2 {

    @SerializedName("games")
    public ArrayList<Game> games;
}

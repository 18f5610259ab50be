/*
 * Produces the squad as Player objects built from a fixed table of integer ids. loadPlayers
 * creates a new list and turns each id of the playerId list into a player of the team held in
 * IplTeams.team. It keeps no state of its own, so every call builds fresh objects.
 */
package app.data;

import com.syraren.ipl2021.rcb.model.Player;
import com.syraren.ipl2021.rcb.model.Team;

import kotlin.collections.CollectionsKt;
import teams.IplTeams;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the list of squad players.
 * */
public final class SquadLoader {

    /**
     * The result follows playerId order with one player per entry, so the 23 ids listed give 23
     * players, and a repeated id would give two players with that id.
     */
    public static final List<Player> loadPlayers() {
        final List<Player> players = new ArrayList<>();
        CollectionsKt.listOf(
                100, 4944, 25, 140,
                24, 898, 4942, 1118, 3746,
                1903, 1, 7123, 9, 127, 5443,
                2939, 1745, 14, 1735, 3834, 156, 9474,
                7111, 7105, 937);

        CollectionsKt.listOf(
                135, 30, 5433, // 0, 1, 2
                1561, 1113, 967, 38, // 3, 4, 5, 6
                1664, 6870, 964, 3188, 3764, // 7, 8, 9, 10, 11
                8, 2972, 41, 1705, 1563, // 12, 13, 14, 15, 16
                271, 59, 17191, 4305, // 17, 18, 19, 20
                7803, 7119, 3646, 2756, 6800, 4949 // 21, 22, 23, 24, 25, 26
        );

        CollectionsKt.listOf(
                4698, 236, 1299,
                4447, 1556, 5441, 3777, 1125,
                72, 158, 94, 3187, 1703,
                5436, 19351, 1564, 3318,
                3781, 7779, 4055, 388, 1087,
                3841, 1707, 3836);

        CollectionsKt.listOf(
                177, 102, 197,
                3766, 261, 3729, 2738, 488,
                5105, 3838, 1092, 3779, 3761,
                203, 1619, 5432, 201, 1116,
                14859, 276, 103, 913, 8540,
                53, 253
        );

        CollectionsKt.listOf(
                99, 3774, 2965, 179, // 0, 1, 2, 3
                101, 2740, 2975, 1124, // 4, 5, 6, 7
                1740, 210, 3183, 4952, // 8, 9, 10, 11
                834, 3763, 107, 163, 108, // 12, 13, 14, 15, 16
                969, 434, 840, 76, 971, //17, 18, 19, 20, 21
                10842, 17068, 10244 // 22, 23, 24
        );

        CollectionsKt.listOf(
                1480, 10788, 1154,
                187, 86, 3502, 509, 10059,
                2970, 1085, 4951, 1749, 4445,
                258, 1748, 13538, 5431, 836, 1594,
                11062, 2743, 3644,
                12480, 12585, 4567);

        // The position comments mark zero-based indexes; the last three entries, at indexes 20 to
        // 22, carry none.
        final List<Integer> playerId = CollectionsKt.listOf(
                233, // 0
                958, 5430, 798, 3840, 3824, // 1, 2, 3, 4, 5
                4957,13803, 164, 2973, 111, // 6, 7, 8, 9, 10
                4649, 157, 282, 1115, 5471, // 11, 12, 13, 14, 15
                7743, 1616, 181, 7002,  // 16, 17, 18, 19
                2734, 3020, 1859
        );

        CollectionsKt.listOf(    19352, 3760, 3825, // 0, 1, 2
                116, 170, 1075, 506, // 3, 4, 5, 6
                440, 123, 618, 3775, // 7, 8, 9, 10,
                2885, 1112, 57, 95, // 11, 12, 13, 14,
                1086, 2964, 3831, 1083, // 15, 16, 17, 18
                6966, 16, 2741, 297, // 19, 20, 21, 22,
                4572, 1906 // 23, 24
        );

        /*
         * Only the ids of the seventh list become players,
         * all of them in the same team.
         * */
        for(final int id : playerId) {
            // The team is read on every pass, so each player takes whatever IplTeams.team holds at
            // that moment of the loop.
            final Team team = IplTeams.team;
            // Only the id varies per player and the team id and abbreviation come from the team;
            // the remaining arguments are fixed as empty strings, "Indian" and two false flags.
            final Player player = new Player(
                    id, team.getId(), "", "", "", "Indian", false, false, "", "", "",
                    team.getAbbreviation()
            );
            players.add(player);
        }

        // The returned list is a mutable ArrayList created on this call, so the caller may change
        // it freely.
        return players;
    }
}

/*
 * Built once at class load; the two empty strings and the empty list fill the remaining Team
 * fields.
 */
package teams;

import com.syraren.ipl2021.rcb.model.Team;

import java.util.ArrayList;

/**
 * The app's own team.
 */
public final class IplTeams {
    public static final Team team = new Team(3, "Royal Challengers Bangalore", "Bangalore", "RCB", "#EC1C24", "#2B2A29",
            com.syraren.ipl2021.rcb.R.drawable.team_logo, "", "", new ArrayList<>());
}

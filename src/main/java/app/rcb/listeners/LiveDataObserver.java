/*
 * Reacts to LiveData results for two screens, with kind choosing the behaviour and target holding
 * the activity, cast to match. For the category screen, kinds 0 and 1 wait for a successful quiz
 * result, detach from the name or country LiveData and open the quiz screen with the result data
 * as the CATEGORY extra. For the player screen, any other kind shows the progress view while
 * loading; on success it copies text from the first response entry into the activity's player
 * object, then binds that object to the views and loads both images.
 */
package app.rcb.listeners;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.syraren.ipl2021.rcb.model.Content;
import com.syraren.ipl2021.rcb.model.Player;
import com.syraren.ipl2021.rcb.model.PlayerResponse;
import com.syraren.ipl2021.rcb.ui.CategoryActivity;
import com.syraren.ipl2021.rcb.ui.PlayerActivity;
import com.syraren.ipl2021.rcb.ui.QuizActivity;

import java.io.Serializable;
import java.util.List;

import app.data.Resource;

public final class LiveDataObserver implements Observer<Object> {

    public final int kind;
    /**
     * Held as Object so one field serves both activity types; each branch casts it back.
     */
    public final Object target;

    // Kinds 0 and 1 observe quiz category results, kind 2 observes player details.
    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                CategoryActivity activity = (CategoryActivity) target;
                Resource resource = (Resource) o;
                // Only SUCCESS acts; loading and error states are ignored and the observer stays
                // attached.
                switch (((Resource) resource).status) {
                    case SUCCESS: {
                        // Removes all of this activity's observers from the LiveData first, so
                        // later emissions no longer reach this branch and start the quiz again.
                        activity.getQuizViewModel().liveDataHolder.nameQuizLiveData.removeObservers(activity);
                        Intent intent = new Intent(activity, QuizActivity.class);
                        // A non-null result that is not Serializable makes this cast throw.
                        intent.putExtra("CATEGORY", (Serializable) ((Resource) resource).data);
                        activity.startActivity(intent);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 1: {
                CategoryActivity activity = (CategoryActivity) target;
                Resource resource = (Resource) o;
                switch (((Resource) resource).status) {
                    case SUCCESS: {
                        // Same flow as kind 0, but detaching from the country quiz LiveData.
                        activity.getQuizViewModel().getCountryQuizLiveData().removeObservers(activity);
                        Intent intent = new Intent(activity, QuizActivity.class);
                        intent.putExtra("CATEGORY", (Serializable) ((Resource) resource).data);
                        activity.startActivity(intent);
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                // Every kind other than 0 or 1 lands here, so the target must be a PlayerActivity.
                PlayerActivity activity = (PlayerActivity) target;
                Resource resource = (Resource) o;
                switch (resource.status) {
                    // Swaps the progress view out for the content view before the fields are
                    // filled in.
                    case SUCCESS: {
                        ((ProgressBar) activity.binding.statusView).setVisibility(View.GONE);
                        ((ConstraintLayout) activity.binding.auxiliaryView).setVisibility(View.VISIBLE);
                        // Any exception here is only printed and display still goes ahead. Fields
                        // after the failing step keep their previous values.
                        try {
                            Player player = activity.player;
                            // Each of the three steps rereads resource.data and the first content
                            // entry on its own, so a missing field affects only its own value.
                            PlayerResponse response = (PlayerResponse) resource.data;
                            List<Content> contents;
                            Content first;
                            String content;
                            // A null or an empty list anywhere in the chain falls back to
                            // placeholder text.
                            if (response == null || (contents = response.getContent()) == null || contents.isEmpty() || (first = contents.get(0)) == null
                                    || (content = first.getContent()) == null) {
                                content = "Data Not Available";
                            }
                            // Example: a response whose content list is empty stores "Data Not
                            // Available" as the player's content.
                            player.setContent(content);
                            Player positionPlayer = activity.player;
                            PlayerResponse positionResponse = (PlayerResponse) resource.data;
                            // Starts empty; the name step below replaces it only when every link
                            // down to the title is non-null.
                            String fullName = "";
                            List<Content> positionContents;
                            Content positionFirst;
                            String position;
                            if (positionResponse == null || (positionContents = positionResponse.getContent()) == null || positionContents.isEmpty()
                                    || (positionFirst = positionContents.get(0)) == null
                                    || (position = positionFirst.getPosition()) == null) {
                                // Unlike content, a missing position becomes an empty string
                                // rather than placeholder text.
                                position = "";
                            }
                            positionPlayer.setPosition(position);
                            Player namePlayer = activity.player;
                            PlayerResponse nameResponse = (PlayerResponse) resource.data;
                            if (nameResponse != null) {
                                List<Content> nameContents = nameResponse.getContent();
                                if (nameContents != null && !nameContents.isEmpty()) {
                                    Content nameFirst = nameContents.get(0);
                                    if (nameFirst != null) {
                                        String title = nameFirst.getTitle();
                                        if (title != null) {
                                            fullName = title;
                                        }
                                    }
                                }
                            }
                            namePlayer.setFullName(fullName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Binding reads from the player object rather than from the response, so
                        // it still runs when the try block stopped early.
                        TextView contentText = (TextView) activity.binding.bodyText;
                        String html = activity.player.getContent();
                        // The content is rendered as HTML: from API 24 the overload that takes
                        // flags is used, and below that the single-argument form.
                        contentText.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, 63) : Html.fromHtml(html));

                        ((TextView) activity.binding.subtitleText).setText(activity.player.getPosition());

                        ((TextView) activity.binding.headlineText).setText(activity.player.getDateOfBirth());

                        ((TextView) activity.binding.titleText).setText(activity.player.getFullName());

                        // Glide loads the profile image from the player's image field and the
                        // background from the activity's playerBackground, each into its own image
                        // view.
                        RequestBuilder<Drawable> profileRequest = Glide.with(activity).load(activity.player.getImgProfile());
                        profileRequest.into((AppCompatImageView) activity.binding.primaryImage);

                        RequestBuilder<Drawable> backgroundRequest = Glide.with(activity).load(activity.playerBackground);
                        backgroundRequest.into((AppCompatImageView) activity.binding.secondaryImage);
                        break;
                    }
                    case ERROR:
                    default:
                        break;
                    // LOADING shows the progress view and hides the content with INVISIBLE, which
                    // keeps its layout space; ERROR and unknown states change nothing.
                    case LOADING:
                        ((ProgressBar) activity.binding.statusView).setVisibility(View.VISIBLE);
                        ((ConstraintLayout) activity.binding.auxiliaryView).setVisibility(View.INVISIBLE);
                        break;
                }
            }
        }
    }

    /**
     * Kind must be 0 or 1 here: any other value makes onChanged cast this CategoryActivity to
     * PlayerActivity.
     */
    public LiveDataObserver(final CategoryActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Player screen constructor; always sets kind 2.
     */
    public LiveDataObserver(final PlayerActivity target) {
        this.kind = 2;
        this.target = target;
    }
}

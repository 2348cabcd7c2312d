/*
 * Exercises the profile editor's interests step, first through the real screens and then through
 * InterestsViewModel on its own. The first two cases seed InterestsRepo and open the editor. They
 * wait for the chips to arrive, then tap chips and the add dialog behind the floating button, and
 * check both the chips on screen and what the repo keeps afterwards. The last case builds the view
 * model with a service that cannot reach the interests endpoint. A stub InterestsView records what
 * showChips receives, and attachView is called before init so there is a view to show the chips
 * on.
 */
package de.ixletec.talenthero.ui.profile.edit.interests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import de.ixletec.talenthero.AppTestCase;
import de.ixletec.talenthero.BuildConfig;
import de.ixletec.talenthero.R;
import de.ixletec.talenthero.TalentHeroApp;
import de.ixletec.talenthero.data.local.InterestsRepo;
import de.ixletec.talenthero.data.model.Interest;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.util.view.ProfileCircleView.SelectionChoices;
import de.ixletec.talenthero.util.view.chips.Chip;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.schedulers.Schedulers;

public class InterestsTest extends AppTestCase {

    /**
     * The same repo the app component hands to the editor, so anything saved here before
     * openEditor is what the step loads as kept interests.
     */
    private final InterestsRepo repo = TalentHeroApp.getAppComponent().interestsRepo();

    @Test
    public void theServersInterestsJoinTheKeptOnesAndAreChosenAddedAndRemovedAsChips() {
        // Musik is selected but not user-made, and Schach is both selected and user-made, so only
        // Schach should get a remove button below.
        repo.save(Arrays.asList(interest("Musik", true, false), interest("Schach", true, true)));
        Activity edit = openEditor();
        tapStep(edit, SelectionChoices.INTERESTS);
        ViewGroup chips = edit.findViewById(R.id.chips_layout);
        // More than two chips means the server's list has arrived on top of the two kept ones.
        waitFor("the server's interests", () -> chips.getChildCount() > 2);
        // Kept interests come first in the order they were saved, followed by the server's labels,
        // fifteen chips in all.
        assertEquals(Arrays.asList("Musik", "Schach", "Sport", "Technik", "Computer & Gaming", "Kochen", "Reisen",
                "Natur & Umwelt", "Lesen", "Kunst & Design", "Tiere", "Autos", "Soziales Engagement", "Fotografie", "Mode"),
                texts(chips));
        assertTrue(childShowing(chips, "Musik").isSelected());
        // The remove button is shown only for interests the user created, which is why Musik has
        // none.
        assertEquals(View.GONE, childShowing(chips, "Musik").findViewById(R.id.interests_chip_remove).getVisibility());
        assertEquals(View.VISIBLE, childShowing(chips, "Schach").findViewById(R.id.interests_chip_remove).getVisibility());
        // The step is already reported done because kept chips are selected.
        assertTrue(stepDone(SelectionChoices.INTERESTS));

        // A tap toggles selection: Sport becomes selected and Musik is deselected.
        childShowing(chips, "Sport").performClick();
        childShowing(chips, "Musik").performClick();
        assertTrue(childShowing(chips, "Sport").isSelected());
        assertFalse(childShowing(chips, "Musik").isSelected());

        edit.findViewById(R.id.fab).performClick();
        // settle lets the dialog opened by the button actually show before it is fetched.
        settle();
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(edit.getString(R.string.profile_interest_new), texts(add.getWindow().getDecorView()).get(0));
        // A comma followed by a space splits the input, so this becomes two chips, Golf and
        // Klettern, both added selected.
        find(add.getWindow().getDecorView(), EditText.class).setText("Golf, Klettern");
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(add.isShowing());
        assertTrue(childShowing(chips, "Golf").isSelected());
        assertTrue(childShowing(chips, "Klettern").isSelected());
        childShowing(chips, "Schach").findViewById(R.id.interests_chip_remove).performClick();
        childShowing(chips, "Golf").findViewById(R.id.interests_chip_remove).performClick();
        assertFalse(texts(chips).contains("Schach"));

        // Rebuilds what would be kept, meaning interests that are selected or user-made. Musik is
        // now unselected and not user-made, so it drops out. Schach and Golf were removed, which
        // leaves Sport and Klettern, both selected.
        Map<String, Boolean> kept = new LinkedHashMap<>();
        for (Interest interest : repo.get()) {
            if (interest.isSelected() || interest.isCreatedByUser()) kept.put(interest.getLabel(), interest.isSelected());
        }
        assertEquals("{Sport=true, Klettern=true}", kept.toString());
        // Fifteen chips at the start, plus the two added, minus the two removed, leaves 15 rows in
        // the repo.
        assertEquals(15, repo.get().size());
    }

    @Test
    public void emptyInputAddsNothingAndOnlyACommaWithASpaceSplits() {
        Activity edit = openEditor();
        tapStep(edit, SelectionChoices.INTERESTS);
        ViewGroup chips = edit.findViewById(R.id.chips_layout);
        // Without seeded interests only the server's chips appear, so any child means loading has
        // finished.
        waitFor("the server's interests", () -> chips.getChildCount() > 0);
        int before = chips.getChildCount();
        // Empty input adds no chip and leaves the step undone, since nothing is selected yet.
        add(edit, "");
        assertEquals(before, chips.getChildCount());
        assertFalse(stepDone(SelectionChoices.INTERESTS));
        // Without a space after the comma the text is not split, so exactly one chip is added,
        // carrying the whole string.
        add(edit, "Golf,Klettern");
        assertEquals(before + 1, chips.getChildCount());
        assertTrue(texts(chips).contains("Golf,Klettern"));
        assertTrue(stepDone(SelectionChoices.INTERESTS));
    }

    @Test
    public void withoutTheServerTheKeptInterestsAreShown() {
        repo.save(Arrays.asList(interest("Musik", true, false), interest("Schach", false, true)));
        // Same converter and call adapter as a normal service, but the base URL gains an extra
        // path segment, so calls miss the interests endpoint.
        TalentHeroServiceApi unreachable = new Retrofit.Builder()
                .baseUrl(BuildConfig.API_URL + "unknown/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(TalentHeroServiceApi.class);
        InterestsViewModel viewModel = new InterestsViewModel(unreachable, repo);
        List<String> shown = new ArrayList<>();
        // Records each shown chip as "label=selected" so order and selection can be compared in
        // one list.
        viewModel.attachView(new InterestsView() {
            @Override public void showChips(List<Chip> chips) {
                for (Chip chip : chips) shown.add(chip.toInterest().getLabel() + "=" + chip.toInterest().isSelected());
            }
            @Override public void addChip(Chip chip) { }
            @Override public void addNewInterest() { }
            @Override public void setStepComplete(boolean isComplete) { }
        });
        viewModel.init();
        waitFor("the kept interests", () -> !shown.isEmpty());
        // With the server unavailable, only the kept interests are shown, in saved order, and the
        // repo still holds just those two rows.
        assertEquals(Arrays.asList("Musik=true", "Schach=false"), shown);
        assertEquals(2, repo.get().size());
    }

    /**
     * Builds an Interest with the given label, selection and user-made flag.
     */
    private static Interest interest(String label, boolean selected, boolean own) {
        Interest interest = new Interest();
        interest.setLabel(label);
        interest.setSelected(selected);
        interest.setCreatedByUser(own);
        return interest;
    }

    /**
     * Opens the add dialog from the floating button, enters the text and confirms it, then checks
     * that the dialog closed.
     */
    private static void add(Activity edit, String text) {
        edit.findViewById(R.id.fab).performClick();
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
    }
}

package de.ixletec.talenthero.ui.profile.edit.interests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import de.ixletec.talenthero.AppTestCase;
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

    private final InterestsRepo repo = TalentHeroApp.getAppComponent().interestsRepo();

    @Test
    public void theServersInterestsJoinTheKeptOnesAndAreChosenAddedAndRemovedAsChips() {
        repo.save(Arrays.asList(interest("Musik", true, false), interest("Schach", true, true)));
        Activity edit = openEditor();
        tapStep(edit, SelectionChoices.INTERESTS);
        ViewGroup chips = edit.findViewById(R.id.chips_layout);
        waitFor("the server's interests", () -> chips.getChildCount() > 2);
        assertEquals(Arrays.asList("Musik", "Schach", "Sport", "Technik", "Computer & Gaming", "Kochen", "Reisen",
                "Natur & Umwelt", "Lesen", "Kunst & Design", "Tiere", "Autos", "Soziales Engagement", "Fotografie", "Mode"),
                texts(chips));
        assertTrue(chip(chips, "Musik").isSelected());
        assertEquals(View.GONE, chip(chips, "Musik").findViewById(R.id.interests_chip_remove).getVisibility());
        assertEquals(View.VISIBLE, chip(chips, "Schach").findViewById(R.id.interests_chip_remove).getVisibility());
        assertTrue(done(SelectionChoices.INTERESTS));

        chip(chips, "Sport").performClick();
        chip(chips, "Musik").performClick();
        assertTrue(chip(chips, "Sport").isSelected());
        assertFalse(chip(chips, "Musik").isSelected());

        edit.findViewById(R.id.fab).performClick();
        settle();
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(edit.getString(R.string.profile_interest_new), texts(add.getWindow().getDecorView()).get(0));
        input(add).setText("Golf, Klettern");
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(add.isShowing());
        assertTrue(chip(chips, "Golf").isSelected());
        assertTrue(chip(chips, "Klettern").isSelected());
        chip(chips, "Schach").findViewById(R.id.interests_chip_remove).performClick();
        chip(chips, "Golf").findViewById(R.id.interests_chip_remove).performClick();
        assertFalse(texts(chips).contains("Schach"));

        Map<String, Boolean> kept = new LinkedHashMap<>();
        for (Interest interest : repo.get()) {
            if (interest.isSelected() || interest.isCreatedByUser()) kept.put(interest.getLabel(), interest.isSelected());
        }
        assertEquals("{Sport=true, Klettern=true}", kept.toString());
        assertEquals(15, repo.get().size());
    }

    @Test
    public void emptyInputAddsNothingAndOnlyACommaWithASpaceSplits() {
        Activity edit = openEditor();
        tapStep(edit, SelectionChoices.INTERESTS);
        ViewGroup chips = edit.findViewById(R.id.chips_layout);
        waitFor("the server's interests", () -> chips.getChildCount() > 0);
        int before = chips.getChildCount();
        add(edit, "");
        assertEquals(before, chips.getChildCount());
        assertFalse(done(SelectionChoices.INTERESTS));
        add(edit, "Golf,Klettern");
        assertEquals(before + 1, chips.getChildCount());
        assertTrue(texts(chips).contains("Golf,Klettern"));
        assertTrue(done(SelectionChoices.INTERESTS));
    }

    @Test
    public void withoutTheServerTheKeptInterestsAreShown() {
        repo.save(Arrays.asList(interest("Musik", true, false), interest("Schach", false, true)));
        TalentHeroServiceApi unreachable = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:1/api/v2/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(TalentHeroServiceApi.class);
        InterestsViewModel viewModel = new InterestsViewModel(unreachable, repo);
        List<String> shown = new ArrayList<>();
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
        assertEquals(Arrays.asList("Musik=true", "Schach=false"), shown);
        assertEquals(2, repo.get().size());
    }

    private static Interest interest(String label, boolean selected, boolean own) {
        Interest interest = new Interest();
        interest.setLabel(label);
        interest.setSelected(selected);
        interest.setCreatedByUser(own);
        return interest;
    }

    private Activity openEditor() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("onboarding_complete", true).commit();
        Activity main = next(launch());
        ((NavigationView) main.findViewById(R.id.navigationView)).getMenu().performIdentifierAction(R.id.nav_profile, 0);
        settle();
        ((ViewGroup) main.findViewById(R.id.profile_empty)).getChildAt(1).performClick();
        return next(main);
    }

    private static void add(Activity edit, String text) {
        edit.findViewById(R.id.fab).performClick();
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        input(dialog).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
    }

    private static View chip(ViewGroup chips, String label) {
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (texts(chips.getChildAt(i)).contains(label)) return chips.getChildAt(i);
        }
        throw new AssertionError("no chip " + label);
    }

    private static EditText input(AlertDialog dialog) {
        return find(dialog.getWindow().getDecorView());
    }

    private static EditText find(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean done(SelectionChoices step) {
        return step.getColorRes() != R.color.transparent;
    }

    /** Taps the step's icon where the ring draws it (the toolbar is expanded first, as by a scroll). */
    private static void tapStep(Activity edit, SelectionChoices step) {
        ((AppBarLayout) edit.findViewById(R.id.appbarlayout)).setExpanded(true, false);
        settle();
        View ring = edit.findViewById(R.id.profile_circle_nav);
        int[] location = new int[2];
        ring.getLocationInWindow(location);
        double angle = Math.toRadians(step.getPosition().getAngle());
        float radius = ring.getWidth() * 0.291f;
        float x = location[0] + ring.getWidth() / 2f + radius * (float) Math.cos(angle);
        float y = location[1] + ring.getHeight() / 2f + radius * (float) Math.sin(angle);
        long time = SystemClock.uptimeMillis();
        edit.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        edit.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
        settle();
    }
}

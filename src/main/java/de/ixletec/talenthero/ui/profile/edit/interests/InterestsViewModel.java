/*
 * Loads, stores and edits the user's interests and reports them to an InterestsView as chips. init
 * merges the server's interest labels into the local repository and shows the result, falling back
 * to local data on error. Chip changes, removals and new interests each write to the repository
 * first and then ask it whether the step is complete, so the completion flag reflects the updated
 * store. The fragment registers this object both as the chip listener and as the floating button
 * click listener.
 */
package de.ixletec.talenthero.ui.profile.edit.interests;

import android.view.View;

import de.ixletec.talenthero.data.local.InterestsRepo;
import de.ixletec.talenthero.data.model.Interest;
import de.ixletec.talenthero.data.remote.TalentHeroServiceApi;
import de.ixletec.talenthero.data.remote.response.InterestGroup;
import de.ixletec.talenthero.injection.scope.PerFragment;
import de.ixletec.talenthero.ui.base.viewmodel.BaseViewModel;
import de.ixletec.talenthero.util.XitiUtil;
import de.ixletec.talenthero.util.view.chips.Chip;
import de.ixletec.talenthero.util.view.chips.ChipSelectedListener;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@PerFragment
public class InterestsViewModel extends BaseViewModel<InterestsView> implements View.OnClickListener, ChipSelectedListener {

    private TalentHeroServiceApi talentHeroServiceApi;

    private InterestsRepo interestsRepo;

    @Inject
    public InterestsViewModel(TalentHeroServiceApi talentHeroServiceApi, InterestsRepo interestsRepo) {
        this.talentHeroServiceApi = talentHeroServiceApi;
        this.interestsRepo = interestsRepo;
    }


    public void init() {

        // This snapshot is taken before the remote call, so the filter below compares server
        // labels with what was stored at the start of init.
        List<Interest> savedInterests = interestsRepo.get();

        /**
         * We try loading the interests from the server, we filter the list
         * and save the ones that are new and don't exist yet.
         * If there is any error while loading from the server, we default to
         * the ones saved locally.
         */
        Observable<Interest> remoteInterests = talentHeroServiceApi.getInterests()
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((InterestGroup interestGroup) -> Observable.from(interestGroup.getInterests()))
                .map(s -> {
                    Interest interest = new Interest();
                    interest.setLabel(s);
                    return interest;
                })
                .filter((Interest interest) -> !savedInterests.contains(interest))
                .toList()
                .doOnNext(interests -> {
                    interestsRepo.save(interests);
                })
                .flatMap(interests -> {
                    // After saving, the whole repository is re-read so stored and newly saved
                    // interests are emitted together.
                    return Observable.from(interestsRepo.get());
                });
        // interestsRepo.get() runs here, while the fallback is assembled, so an error shows the
        // list returned at this moment rather than a fresh read.
        Observable<Interest> localInterests = Observable.from(interestsRepo.get());
        remoteInterests.onErrorResumeNext(localInterests)
                .map(Chip::fromInterest)
                .toList()
                .subscribe(chips -> view().showChips(chips),
                        Throwable::printStackTrace);
    }

    @Override
    public void onChipChanged(Chip chip) {
        interestsRepo.update(chip.toInterest());

        view().setStepComplete(interestsRepo.check());
    }

    @Override
    public void onChipRemoved(Chip chip) {
        interestsRepo.remove(chip.toInterest());

        view().setStepComplete(interestsRepo.check());

        XitiUtil.trackScreen("user_profile_interests_delete");
    }

    public void addInterest(Interest interest) {
        interestsRepo.add(interest);

        view().addChip(Chip.fromInterest(interest));

        view().setStepComplete(interestsRepo.check());
    }

    @Override
    public void onClick(View v) {
        // Reached from the floating button; the dialog this opens calls addInterest once per
        // entered label.
        view().addNewInterest();
    }
}

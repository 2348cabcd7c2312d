/*
 * Injects a DrawableManager and a PointFProvider into the fields of a ProfileCircleView. Each
 * injectMembers call fetches one value from each Provider, the drawable manager first. The static
 * inject methods do plain field writes and can also be called with ready values, so both fields
 * have to be visible to this package.
 */
package de.ixletec.talenthero.util.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileCircleView_MembersInjector implements MembersInjector<ProfileCircleView> {
  private final Provider<DrawableManager> drawableManagerProvider;

  private final Provider<PointFProvider> pointFProvider;

  public ProfileCircleView_MembersInjector(
      Provider<DrawableManager> drawableManagerProvider, Provider<PointFProvider> pointFProvider) {
    this.drawableManagerProvider = drawableManagerProvider;
    this.pointFProvider = pointFProvider;
  }

  public static MembersInjector<ProfileCircleView> create(
      Provider<DrawableManager> drawableManagerProvider, Provider<PointFProvider> pointFProvider) {
    return new ProfileCircleView_MembersInjector(drawableManagerProvider, pointFProvider);
  }

  @Override
  public final void injectMembers(ProfileCircleView instance) {
    injectDrawableManager(instance, drawableManagerProvider.get());
    // The PointFProvider keeps a point cache and an index, so any views handed the same instance
    // share that state.
    injectPointFProvider(instance, pointFProvider.get());
  }

  public static void injectDrawableManager(
      ProfileCircleView instance, DrawableManager drawableManager) {
    instance.drawableManager = drawableManager;
  }

  public static void injectPointFProvider(
      ProfileCircleView instance, PointFProvider pointFProvider) {
    instance.pointFProvider = pointFProvider;
  }
}

/*
 * A Provider that builds a NotificationListener from a GroupJamViewModel and a
 * LiveMessageRepository. Both are taken from their providers on each get(). create wraps the two
 * providers, and newInstance builds a listener from values already fetched.
 */
package notifications.pubsub;

import com.talteto.ixlmath.livemessage.LiveMessageRepository;
import com.talteto.ixlmath.midaro.viewmodel.GroupJamViewModel;

import javax.inject.Provider;

public final class PubSubFactory implements Provider<NotificationListener> {
  private final Provider<GroupJamViewModel> groupJamRepositoryProvider;

  private final Provider<LiveMessageRepository> liveMessageProvider;

  public PubSubFactory(Provider<GroupJamViewModel> groupJamRepositoryProvider, Provider<LiveMessageRepository> liveMessageProvider) {
    this.groupJamRepositoryProvider = groupJamRepositoryProvider;
    this.liveMessageProvider = liveMessageProvider;
  }

  @Override
  public NotificationListener get() {
    // Both providers are read here rather than in the constructor. Each listener therefore gets
    // whatever instances the providers return at that moment, and a new listener is built on every
    // call.
    return newInstance(groupJamRepositoryProvider.get(), liveMessageProvider.get());
  }

  public static PubSubFactory create(Provider<GroupJamViewModel> groupJamRepositoryProvider, Provider<LiveMessageRepository> liveMessageProvider) {
    return new PubSubFactory(groupJamRepositoryProvider, liveMessageProvider);
  }

  public static NotificationListener newInstance(GroupJamViewModel groupJamRepository, LiveMessageRepository liveMessageProvider) {
    return new NotificationListener(groupJamRepository, liveMessageProvider);
  }
}

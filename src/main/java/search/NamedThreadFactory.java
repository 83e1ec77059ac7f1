package search;

import java.util.concurrent.ThreadFactory;

/**
 * Creates either a daemon thread or a thread named after the executor selected by pattern.
 */
public final class NamedThreadFactory implements ThreadFactory {
  public final int pattern;

  public NamedThreadFactory(int pattern) {
    this.pattern = pattern;
  }

  /**
   * Pattern 0 forces daemon threads, so they never keep the JVM alive. The named threads keep the
   * daemon status of the thread calling newThread, as Java threads do by default.
   */
  @Override
  public final Thread newThread(Runnable r) {
    switch (pattern) {
      case 0: {
        Thread thread = new Thread(r) ;
        
        thread.setDaemon(true);
        return thread;
      }

      case 1: {
        return new Thread(r, "SearchEngine executor");
      }

      case 2: {
        return new Thread(r, "DetailsApi executor");
      }

      // Every pattern other than 0, 1 and 2 lands here, negative values included.
      default: {
        return new Thread(r, "Global DataProviderRegistry executor");
      }
    }
  }
}

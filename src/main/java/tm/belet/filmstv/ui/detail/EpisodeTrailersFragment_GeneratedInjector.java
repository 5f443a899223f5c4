/*
 * Declares the entry point that fills EpisodeTrailersFragment's injected members.
 */
package tm.belet.filmstv.ui.detail;

public interface EpisodeTrailersFragment_GeneratedInjector {
  void injectEpisodeTrailersFragment(EpisodeTrailersFragment episodeTrailersFragment);
}

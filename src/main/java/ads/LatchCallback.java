/*
 * Callback that stores a result in the first slot of a shared array, then counts down the latch so
 * a waiting thread reads it after await.
 */
package ads;

import java.util.concurrent.CountDownLatch;

public final class LatchCallback implements Callback<FeatureVector> {
    public final FeatureVector[] results;
    public final CountDownLatch  latch;

    public LatchCallback(FeatureVector[] results, CountDownLatch latch) {
        this.results = results;
        this.latch   = latch;
    }

    @Override
    public final void onResult(FeatureVector result) {
        this.results[0] = result;
        latch.countDown();
    }
}

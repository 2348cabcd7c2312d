package de.ixletec.talenthero.util.view;

import android.graphics.Path;
import android.graphics.PointF;
import android.util.SparseArray;

import de.ixletec.talenthero.injection.scope.PerApplication;

import javax.inject.Inject;

/**
 * Singleton which reuses cached instances of {@link PointF} and creates
 * new ones only when more points are requested than are cached.
 * <p>
 * Using: <br/>
 * {@link #getPoint()} -> returns the next {@link PointF} from the cache<br/>
 * {@link #getNewPath()} -> returns a new {@link Path} and restarts from the first cached point
 */
@PerApplication
public class PointFProvider {
	/**
	 * Keys always run from 0 to size-1, so size() is the next index to create.
	 */
	private SparseArray<PointF> points = new SparseArray<>();
	private int currentIndex = 0;


	@Inject
	public PointFProvider() {
        /*
            Empty for Dagger.
         */
	}

	public PointF getPoint() {
		PointF point;
		if (currentIndex >= points.size()) {
			point = new PointF();
			points.put(currentIndex, point);
		} else {
			point = points.get(currentIndex);
		}
		currentIndex++;
		return point;
	}

	public Path getNewPath() {
		// The same PointF objects are reused, so later getPoint() calls overwrite points handed
		// out for the previous path.
		currentIndex = 0;
		return new Path();
	}
}

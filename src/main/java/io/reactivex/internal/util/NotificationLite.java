/*
 * Encodes Observer signals as plain objects and replays them. A value is stored as itself,
 * completion as the single COMPLETE constant, and an error inside an ErrorNotification. The replay
 * method maps each form back to onNext, onComplete, onError or onSubscribe.
 */
package io.reactivex.internal.util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.io.Serializable;

public enum NotificationLite {

	COMPLETE;

	public static <T> Object
	a(T value) {
		return value;
	}

	public static Object
	a() {
		return COMPLETE;
	}

	public static Object
	a(Throwable e) {
		return new ErrorNotification(e);
	}

	// Delivers the notification to the observer; returns true if it was a terminal one.
	public static <T> boolean
	a(Object o, Observer<? super T> s) {
		// Identity comparison is enough here because COMPLETE is the enum's only constant, and the
		// no-argument a() returns that same instance.
		if (o == COMPLETE) {
			s.onComplete();
			return true;
		} else
		if (o instanceof ErrorNotification) {
			s.onError(((ErrorNotification)o).e);
			return true;
		} else
		if (o instanceof DisposableNotification) {
			s.onSubscribe(((DisposableNotification)o).d);
			return false;
		}
		// Anything that is not one of the three marker forms is treated as a plain value and
		// passed on through an unchecked cast to T.
		s.onNext((T)o);
		return false;
	}

	@Override
	public final String toString() {
		return "NotificationLite.Complete";
	}

	static final class DisposableNotification implements Serializable {

		private static final long serialVersionUID = -7482590109178395495L;

		Disposable d;

		@Override
		public final String toString() {
			return "NotificationLite.Disposable[" + d + "]";
		}
	}

	static final class ErrorNotification implements Serializable {

		private static final long serialVersionUID = -8759979445933046293L;

		final Throwable e;

		ErrorNotification(Throwable throwable) {
			this.e = throwable;
		}

		@Override
		public final String toString() {
			return "NotificationLite.Error[" + e + "]";
		}

		@Override
		public final int hashCode() {
			return e.hashCode();
		}

		@Override
		public final boolean equals(Object obj) {
			if (obj instanceof ErrorNotification) {
				ErrorNotification that = (ErrorNotification) obj;
				// Two wrappers are equal when their throwables are equal according to
				// ObjectHelper.equals.
				return ObjectHelper.equals(e, that.e);
			}
			return false;
		}

	}

}

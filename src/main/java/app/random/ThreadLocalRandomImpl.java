/*
 * Serves every draw from whichever Random implStorage currently holds, cast from Object.
 */
package app.random;

import java.util.Random;

public final class ThreadLocalRandomImpl extends BaseRandom {

	public final ImplStorage implStorage = new ImplStorage();

	@Override
	public Random getImpl() {
		Object random = this.implStorage.get();
		return (Random) random;
	}

}

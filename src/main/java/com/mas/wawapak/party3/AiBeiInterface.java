/*
 * Contract to set up the AiBei pay SDK, then start charges through it.
 */
package com.mas.wawapak.party3;

import android.app.Activity;

public interface AiBeiInterface {
	void init(Activity Mcontext);

	void charge(Activity Mcontext, Object menu, String data);
}

/*
 * Declares a fragment that adds nothing to BaseFragment.
 */
package com.altalia.craftsmen.fragment;

import com.altalia.craftsmen.system.BaseFragment;

public class WorkersFragment extends BaseFragment {
}

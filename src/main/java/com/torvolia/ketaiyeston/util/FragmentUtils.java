/*
 * Switches between and looks up fragments by their exact runtime class, in either a parent
 * fragment's child manager or an activity's support manager. switchFragment shows the child of the
 * requested class and hides the others, creating and adding one if none exists. The lookup methods
 * only read the manager's current fragment list and return an empty Optional when nothing matches.
 */
package com.torvolia.ketaiyeston.util;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.torvolia.ketaiyeston.R;

public class FragmentUtils {
    /**
     * Matching uses equals on the class, so an instance of a subclass of cls counts as a different
     * class and is hidden. If several children share the class, the last one in the list is shown
     * and earlier matches are neither hidden nor shown.
     */
    public static void switchFragment(Fragment fatherFragment, Class<? extends Fragment> cls) {
        FragmentManager fragmentManager = fatherFragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment showFragment = null;
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getClass().equals(cls)) {
                showFragment = fragment;
            } else {
                transaction.hide(fragment);
            }
        }
        if (showFragment != null) {
            transaction.show(showFragment);
        } else {
            // Creating the fragment this way needs an accessible no-argument constructor. If
            // reflection fails, the exception is only printed and the transaction still commits
            // with just the hides.
            try {
                transaction.add(R.id.content, cls.newInstance());
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        transaction.commit();
    }

    public static Optional<Fragment> getAddedInstance(Fragment thisFragment, Class<? extends Fragment> listenerClass) {
        return Stream.of(thisFragment.getChildFragmentManager().getFragments()).filter(fragment -> fragment.getClass().equals(listenerClass)).findFirst();
    }

    public static Optional<Fragment> getAddedInstance(AppCompatActivity activity, Class<? extends Fragment> listenerClass) {
        return Stream.of(activity.getSupportFragmentManager().getFragments()).filter(fragment -> fragment.getClass().equals(listenerClass)).findFirst();
    }

    /**
     * Returns the last entry of the manager's fragment list, or an empty Optional when no
     * fragments are added.
     */
    public static Optional<Fragment> getTopFragment(AppCompatActivity activity){
        return Stream.of(activity.getSupportFragmentManager().getFragments()).findLast();
    }
}

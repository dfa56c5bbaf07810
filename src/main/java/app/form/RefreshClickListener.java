/*
 * Every action value, whether 0 or anything else, calls fragment.addNewEntry(), so a tap on any
 * view using this listener adds a new entry.
 */
package app.form;

import android.view.View;

import app.resume2.ResumeSectionFragment2;

public final class RefreshClickListener implements View.OnClickListener {
    public final int action;
    public final ResumeSectionFragment2 fragment;

    public RefreshClickListener(ResumeSectionFragment2 fragment, int action){
        this.action=action;
        this.fragment=fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                fragment.addNewEntry();
                break;
            default:
                fragment.addNewEntry();
                break;
        }
    }
}

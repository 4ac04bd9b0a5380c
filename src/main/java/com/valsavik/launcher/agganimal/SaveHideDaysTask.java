/*
 * Wraps the view's saveHideDays call in a Runnable so anything that runs Runnables can invoke it.
 */
package com.valsavik.launcher.agganimal;

//保存隐藏天数的task
final class SaveHideDaysTask implements Runnable {

    final AggAnimalView view;

    SaveHideDaysTask(AggAnimalView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.saveHideDays();
    }
}

/*
 * Runs on the UI thread after a blur finishes, resetting the focus from the container size only
 * when the task asked for it. Either way it reapplies the selected mode so the filter redraws with
 * the new blurred bitmap.
 */
package com.pelbezo.kunicam.activity;

public class CircleBlurUiUpdate implements Runnable {
        public final CircleBlurTask task;

        public CircleBlurUiUpdate(CircleBlurTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            if (task.displayFocus) {
                task.activity.applyCircleFocus();
                task.activity.focusView.setDisplayFocus(true);
            }
            if (task.activity.selectedButton == task.activity.circleButton) {
                task.activity.selectCircleMode();
            } else {
                task.activity.selectLinearMode();
            }
        }
    }

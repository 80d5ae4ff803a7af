package com.pelbezo.kunicam.activity;

/**
 * Runs on the UI thread after a blur. It resets focus geometry when requested, then reapplies the
 * selected mode so the new blur renders.
 */
public class CircleBlurUiUpdate implements Runnable {
        public final CircleBlurTask task;

        public CircleBlurUiUpdate(CircleBlurTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            if (task.displayFocus) {
                AutobgCircleFocusActionActivity.refreshCircleFocus(task.activity);
                AutobgCircleFocusActionActivity.getFocusView(task.activity).setDisplayFocus(true);
            }
            if (AutobgCircleFocusActionActivity.getSelectedButton(task.activity) == AutobgCircleFocusActionActivity.getCircleButton(task.activity)) {
                task.activity.selectCircleMode();
            } else {
                task.activity.selectLinearMode();
            }
        }
    }

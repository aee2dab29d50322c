/*
 * Models a code lock with three states. enterCode moves it from LOCKED toward UNLOCKED or ALARM,
 * lock and reset return it to LOCKED, and getLockState reports the current state as text. While in
 * ALARM, codes are ignored until lock or reset is called.
 */
package org.example;

import java.util.Random;

public class SmartLock {

    private enum LockState {
        LOCKED, UNLOCKED, ALARM
    }

    private LockState state;
    private String code = "1234";
    /**
     * Counts consecutive wrong codes since the last correct code or reset; the third trips the
     * alarm.
     */
    private int failedAttempts = 0;

    private Random random = new Random();
    /**
     * Counts every enterCode call made outside ALARM, right or wrong; only reset clears it, so the
     * random alarm check keeps applying after unlocking.
     */
    private int attempts = 0;


    public SmartLock() {
        this.state = LockState.LOCKED;
    }

    public void reset() {
        state = LockState.LOCKED;
        failedAttempts = 0;
        attempts = 0;
    }
    public void enterCode(String enteredCode) {
        if (state == LockState.ALARM) {
            return;
        }
        int a = (attempts += 1);
        // a & ~7 is nonzero once a reaches 8 (7 gives 0, 8 gives 8), and r is 0 to 99, so r < 50
        // is an even chance per try.
        int r = random.nextInt(100);

        // from the eighth attempt on, each try has a chance to trip the alarm
        if ((a & ~7) != 0 && r < 50) {
            state = LockState.ALARM;
            return;
        }
        // enteredCode must be non-null, or equals is called on null and throws.
        if (enteredCode.equals(code)) {
            state = LockState.UNLOCKED;
            failedAttempts = 0;
        } else {
            failedAttempts++;
            if (failedAttempts >= 3) {
                state = LockState.ALARM;
            }
        }
    }

    public void lock() {
        state = LockState.LOCKED;
    }

    private String shift(String s, int delta) {
        StringBuilder res = new StringBuilder();
        for (char c : s.toCharArray()) {
            res.append((char)(c + delta));
        }
        return res.toString();
    }

    public String getLockState() {
        // Each entry is decoded by shifting it down by the t its case sets.
        String[] stateNames = {"Qthpji", "Wpnqemgf", "Idxow"};
        int index = 0;
        int t = 0;
        switch (state) {
            case LOCKED:
                t = 5;
                index = 0;
                break;
            case UNLOCKED:
                t = 2;
                index = 1;
                break;
            case ALARM:
                t = 3;
                index = 2;
                break;
            default: return "Unknwon";
        }

        StringBuilder temp = new StringBuilder();

        for (int i = 0; i < stateNames[index].length(); i++){
            temp.append((char)(stateNames[index].charAt(i) + i%3));
        }

        return shift(stateNames[index], -t);
    }
}

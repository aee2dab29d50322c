/*
 * Tests the state strings a SmartLock reports after sequences of codes, lock and reset calls;
 * JUnit creates a new test instance per test, so each test starts with a fresh lock.
 */
package org.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class SmartLockTest {

    private final SmartLock lock = new SmartLock();

    /**
     * Asserts after every single entry, so a state change one try too early or late fails at that
     * try.
     */
    private void enter(String code, int times, String state) {
        for (int i = 0; i < times; i++) {
            lock.enterCode(code);
            assertEquals(state, lock.getLockState());
        }
    }

    @Test
    public void newLockIsLockedAndRightCodeUnlocksIt() {
        assertEquals("Locked", lock.getLockState());
        enter("1234", 1, "Unlocked");
    }

    /**
     * Two wrong codes before the right one do not trip Fault; only the third wrong code after it
     * does, and Fault then ignores the right code.
     */
    @Test
    public void thirdWrongCodeSinceRightCodeTripsFault() {
        enter("0000", 2, "Locked");
        enter("1234", 1, "Unlocked");
        enter("0000", 2, "Unlocked");
        enter("0000", 1, "Fault");
        enter("1234", 1, "Fault");
    }

    @Test
    public void lockLocksUnlockedLock() {
        lock.enterCode("1234");
        lock.lock();
        assertEquals("Locked", lock.getLockState());
    }

    @Test
    public void resetAfterFaultClearsBothCounts() {
        enter("1234", 5, "Unlocked");
        enter("0000", 2, "Unlocked");
        enter("0000", 1, "Fault");
        lock.reset();
        assertEquals("Locked", lock.getLockState());
        enter("0000", 2, "Locked");
        enter("1234", 5, "Unlocked");
    }

    @Test
    public void randomAlarmTripsOnlyFromEighthTry() {
        enter("1234", 7, "Unlocked");
        // Returns at the first Fault; if all 100 further entries stay non-Fault, the test fails.
        for (int i = 0; i < 100; i++) {
            lock.enterCode("1234");
            if (lock.getLockState().equals("Fault")) {
                return;
            }
        }
        fail("no alarm in 100 tries from the eighth on");
    }
}

import org.example.SmartLock;

// Drives a SmartLock with each argument: "lock", "reset", or a code to enter.
public class Example {
    public static void main(String[] args) {
        SmartLock lock = new SmartLock();
        // Shows the state before any argument.
        System.out.println(lock.getLockState());
        for (String arg : args) {
            if (arg.equals("lock")) {
                lock.lock();
            } else if (arg.equals("reset")) {
                lock.reset();
            } else {
                // Any other argument, including a misspelled command, is entered as a code.
                lock.enterCode(arg);
            }
            System.out.println(arg + ": " + lock.getLockState());
        }
    }
}

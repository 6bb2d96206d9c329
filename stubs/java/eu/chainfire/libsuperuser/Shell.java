/*
 * Stand-in for libsuperuser's Shell, which no registry serves: the device's root shell. Here the
 * command runs in this machine's sh.
 */
package eu.chainfire.libsuperuser;

import java.io.IOException;

public class Shell {

    public static class Pool {
        public static final Pool SU_2 = new Pool();

        /** Runs the command to its end and returns its exit code. */
        public int run(String command) throws IOException, InterruptedException {
            return new ProcessBuilder("sh", "-c", command).inheritIO().start().waitFor();
        }
    }
}

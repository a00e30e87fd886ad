/*
 * Mutable pair of a string name and an integer count, with both fields public.
 */
package app.ui;

    public final class NameCountPair {
        public String name;
        public int count;

        public NameCountPair(String name, int count) {
            this.name = name;
            this.count = count;
        }
    }

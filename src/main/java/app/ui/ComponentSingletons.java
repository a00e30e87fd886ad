/*
 * Supplies two shared instances of a class that implements three one-method interfaces: a()
 * returns a value obtained through a static holder, b() only checks that its argument is not null,
 * and e() hands the container to the Firebase Registrar's component factory.
 */
package app.ui;

import com.google.firebase.iid.Registrar;

import java.util.Objects;

    public final class ComponentSingletons implements j1.b_2, r3.b3_2, p5.e_2 {
        public static final ComponentSingletons instance = new ComponentSingletons();
        public static final ComponentSingletons altInstance = new ComponentSingletons();

        @Override
        public Object a() {
            r3.c3_2 value = r3.d3_2.b;
            return m3.b9_2.l.a().r();
        }

        @Override
        public void b(j1.e_2 billingResult) {
            Objects.requireNonNull(billingResult);
        }

        @Override
        public Object e(p5.c_2 container) {
            return Registrar._lambda$getComponents$0$Registrar(container);
        }
    }

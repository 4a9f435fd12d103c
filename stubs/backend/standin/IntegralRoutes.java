// Stand-in backend (see Backend): the endpoints of the app's Integral part.
package standin;

class IntegralRoutes {
    static void register(final Backend b) {
    }
}

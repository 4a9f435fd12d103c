// Stand-in backend (see Backend): the endpoints of the app's Money part.
package standin;

class MoneyRoutes {
    static void register(final Backend b) {
    }
}

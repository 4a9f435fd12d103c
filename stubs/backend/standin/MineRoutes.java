// Stand-in backend (see Backend): the endpoints of the app's Mine part.
package standin;

class MineRoutes {
    static void register(final Backend b) {
    }
}

// Stand-in backend (see Backend): the endpoints of the app's Index part.
package standin;

class IndexRoutes {
    static void register(final Backend b) {
    }
}

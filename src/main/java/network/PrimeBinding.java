package network;

import app.fileloader.HttpPostTask;

/**
 * A merged class whose role is picked by the int given at construction.
 * 6: the HTTP client: post / send / get start an HttpPostTask whose reply goes to callback
 * (an app.fileloader.LayoutCallback). 0: the view binding of fragment_prime.
 */
public final class PrimeBinding {

    public Object callback;
    public Object root;
    public Object contactOus;
    public Object imageView9;
    public Object prime;
    public Object subscribe;

    public PrimeBinding(int role) {
    }

    public PrimeBinding(Object root, Object contactOus, Object imageView9, Object prime, Object subscribe, int role) {
        this.root = root;
        this.contactOus = contactOus;
        this.imageView9 = imageView9;
        this.prime = prime;
        this.subscribe = subscribe;
    }

    public final void post(String url, String body) {
        new HttpPostTask(this, "POST", body).execute(url);
    }

    public final void send(String url, String body) {
        post(url, body);
    }

    public final void get(String url, String body) {
        new HttpPostTask(this, "GET", body).execute(url);
    }
}

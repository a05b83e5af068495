/*
 * Shows the app's German-language terms and conditions in a WebView, using an HTML page built into
 * the code. onCreateView inflates the fragment's layout and passes the root view to init. init
 * finds the WebView and a ProgressBar in that view and wraps the progress bar in a
 * UiUtils.AppWebViewClients object. It then calls that client's shouldOverrideUrlLoading once
 * directly, registers the client on the WebView, and loads the HTML string. The terms text is not
 * fetched from anywhere, so changing it means editing the string in init. init only works on a
 * view inflated from this fragment's layout, because it finds both widgets by id inside that view.
 */
package com.evrano.android.ui.agb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.evrano.android.R;
import com.evrano.android.utils.UiUtils;

/**
 * Fragment that holds no fields and saves no state. Each time Android asks it for a view, it
 * builds and loads the page again from scratch, so a page rebuilt after navigation or a
 * configuration change starts at the top.
 */
public class AgbFragment extends Fragment {

    /**
     * Called by the fragment framework when the fragment needs its view hierarchy. It ignores
     * savedInstanceState, so nothing from an earlier view, such as scroll position, is restored.
     * The returned root view becomes the fragment's view, and the WebView loading started in init
     * continues after this method returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would attach the view here as well, and the framework's
        // own attach would then fail because the view already has a parent. The container is still
        // passed so the layout's root layout parameters are resolved against it.
        View view = inflater.inflate(R.layout.fragment_agb, container, false);
        // Runs before the view is returned and before it is attached to the window, so the widgets
        // must be found on this inflated view and not through the activity. The page load
        // therefore starts as soon as the view exists.
        init(view);
        return view;
    }

    /**
     * Public and takes the root view as an argument, so any caller can run it on any view that
     * contains both ids used below. The web view id must resolve, because the WebView methods
     * called at the end of this method dereference it. The method creates a new client and a new
     * copy of the page string on every call, and nothing is cached between calls.
     */
    public void init(View view) {
        // Lookup is scoped to the given root view. With a view from a layout that lacks this id,
        // the result is null and the later calls on the web view fail.
        WebView webView = view.findViewById(R.id.web_view_agb_body);
        // The progress bar is not changed here. Its only use in this method is as the constructor
        // argument of the client created on the next line.
        ProgressBar progressBar = view.findViewById(R.id.progressBar_agb);

        // One client instance is created for each call to init and belongs to this web view. It is
        // used twice below: once in a direct method call, and once when it is registered as the
        // web view's client.
        UiUtils.AppWebViewClients appWebViewClients = new UiUtils.AppWebViewClients(progressBar);
        // The whole terms page as one HTML string. It has no html, head or body element, and no
        // style or link element, and the page is loaded with no base URL, so no external
        // stylesheet or resource is fetched. The many class attributes and the empty _ngcontent
        // attributes therefore have nothing to match and do not change the rendering. Headings,
        // lists and paragraphs appear with the WebView's default styles.
        String data = "" +
        "<div _ngcontent-serverapp-c29=\"\" class=\"container pt-3 pb-5\">" +
                "<div _ngcontent-serverapp-c29=\"\" class=\"row mt-5 mb-4\">" +
                "<div _ngcontent-serverapp-c29=\"\" class=\"col-12\">" +
                "<h2 _ngcontent-serverapp-c29=\"\" class=\"t-26 t-black t-light text-blackish-2\">Allgemeine Geschäftsbedingungen (AGB) der Beispielgarten AG</h2>" +
                "</div>" +
                "</div>" +
                "<div _ngcontent-serverapp-c29=\"\" class=\"row\">" +
                "<div _ngcontent-serverapp-c29=\"\" class=\"col-12\">" +
                "<h3 _ngcontent-serverapp-c29=\"\" id=\"abs1\" class=\"light m-0 pt-4 t-18 t-bold text-black\">Hinweise in eigener Sache:</h3>" +
                "<br _ngcontent-serverapp-c29=\"\"><p _ngcontent-serverapp-c29=\"\" class=\"text-black\"> In allen Dokumenten, " +
                "Oberflächen und in unserer Kommunikation mit unseren Nutzern verwenden wir ein respektvoll " +
                "und freundlich gemeintes „Du“, so wie es in Foren und Anwendungen rund um die " +
                "Freizeitgestaltung üblich ist. Wenn dich das irritiert, schreib uns gern deine Meinung dazu an <a _ngcontent-serverapp-c29=\"\" href=\"mailto:feedback@beispielgarten.example\"><u _ngcontent-serverapp-c29=\"\">feedback@beispielgarten.example</u></a><br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Wenn wir von “Nutzer” oder “User” sprechen, sind immer " +
                "alle gemeint: Nutzerinnen, Nutzer und alle, die sich als divers bezeichnen. Ihr alle seid uns in gleicher Weise wichtig und willkommen. Im Sinne einer besseren Lesbarkeit und einfacherem Verständnis verzichten wir in den AGB, auf allen Oberflächen und in unserer üblichen Kommunikation auf die Verwendung der fortlaufenden gegenderten Sprachformen (m/w/d). " +
                "<br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Wenn ihr noch Fragen zum Verständnis unserer AGB habt, " +
                "schreibt uns gern an <a _ngcontent-serverapp-c29=\"\" href=\"mailto:support@beispielgarten.example\"><u _ngcontent-serverapp-c29=\"\">support@beispielgarten.example</u></a> eine Mail. </p>" +
                "</div>" +
                "<div _ngcontent-serverapp-c29=\"\" class=\"col-12\">" +
                "<div _ngcontent-serverapp-c29=\"\" class=\"mt-5 mb-4\">" +
                "<h2 _ngcontent-serverapp-c29=\"\" class=\"t-26 t-black t-light text-black\">AGB</h2>" +
                "</div>" +
                "<ol _ngcontent-serverapp-c29=\"\">" +
                "<li _ngcontent-serverapp-c29=\"\" class=\"t-bold t-18 text-black\">" +
                "<h3 _ngcontent-serverapp-c29=\"\" class=\"light m-0 pt-4 t-18 t-bold text-black\"> Geltungsbereich </h3>" +
                "</li>" +
                "<p _ngcontent-serverapp-c29=\"\" class=\"mt-2 t-reg\"> Die folgenden Allgemeinen Nutzungsbedingungen, " +
                "im weiteren Dokument als „AGB“ abgekürzt, gelten für die Beziehung zwischen der " +
                "Beispielgarten AG, Musterstraße 1, 12345 Musterstadt, Deutschland (im Weiteren abgekürzt " +
                "als „wir“, “uns” oder “Anbieter”) und dem User (im Weiteren genannt „User“ " +
                "oder „du“) bei der Nutzung der mobilen Anwendung „Beispielgarten“, (im Weiteren abgekürzt als " +
                "„App“). <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Anderslautende oder entgegenstehende AGB des Users werden " +
                "nicht Vertragsbestandteil, wenn wir diesen nicht ausdrücklich vorher schriftlich zugestimmt " +
                "haben. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Hinweis: Unser „Beispielgarten Shop“ ist ein eigenständiges Angebot mit eigener Website " +
                "und hat aufgrund anderer Funktionalität teilweise abweichende Bedingungen. Die AGB für den " +
                "Shop findet ihr hier: <br _ngcontent-serverapp-c29=\"\"><a _ngcontent-serverapp-c29=\"\" href=\"https://shop.beispielgarten.example/SERVICE/AGB/\"><u _ngcontent-serverapp-c29=\"\">https://shop.beispielgarten.example/SERVICE/AGB/</u></a><br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Die Widerrufsbelehrung findet " +
                "Ihr hier: <br _ngcontent-serverapp-c29=\"\"><a _ngcontent-serverapp-c29=\"\" href=\"https://shop.beispielgarten.example/SERVICE/Widerrufsbelehrung/\"><u _ngcontent-serverapp-c29=\"\">https://shop.beispielgarten.example/SERVICE/Widerrufsbelehrung</u></a>" +
                "</p>" +
                "<li _ngcontent-serverapp-c29=\"\" class=\"t-bold t-18 text-black\">" +
                "<h3 _ngcontent-serverapp-c29=\"\" class=\"light m-0 pt-4 t-18 t-bold text-black\"> Gegenstand der Leistung " +
                "und Vertragsschluss </h3>" +
                "</li>" +
                "<p _ngcontent-serverapp-c29=\"\" class=\"mt-2 t-reg\"> Auf der Website unter www.beispielgarten.example und in den Apps unter dem Namen „Beispielgarten“ im App Store und Google Play Store können unsere User sich mit einem Nutzerkonto registrieren (nachfolgend " +
                "„Registrierung“ " +
                "genannt), um Serviceleistungen rund um den Garten und die eigenen Pflanzen in Anspruch zu nehmen. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Das Angebot umfasst sowohl frei zugängliche Service-Leistungen " +
                "(im Folgenden genannt „Services“), als auch weitere kostenlose Services, für die " +
                "eine Anmeldung erforderlich sind. Hierfür können User ein persönliches Nutzerkonto anlegen, " +
                "mit dem sich verschiedene Services individuell auf unterschiedliche Weise nutzen lassen. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Ein weiteres Angebot sind unsere kostenpflichtigen Beispielgarten-Plus-Services " +
                "(im Folgenden genannt Plus-Services), deren Konditionen sich nach Angebot, Leistungsumfang " +
                "und Dauer der bisherigen Anmeldedauer richten. Aktuelle Details hierzu findest du auf unserer Webseite " +
                "oder in den Apps. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Generell ist eine Weitergabe aller Inhalte oder Services an " +
                "Dritte oder jedwede nicht autorisierte gewerbliche Nutzung nicht zulässig, wenn sie nicht ausdrücklich vorher von uns genehmigt wurde. " +
                "</p>" +
                "<li _ngcontent-serverapp-c29=\"\" class=\"t-bold t-18 text-black\">" +
                "<h3 _ngcontent-serverapp-c29=\"\" class=\"light m-0 pt-4 t-18 t-bold text-black\"> Zugang zu den Services </h3>" +
                "</li>" +
                "<p _ngcontent-serverapp-c29=\"\" class=\"mt-2 t-reg\"> Wir stellen dir als User einen passwortgeschützten Zugang " +
                "zur Verfügung, mit dem du die einzelnen Services nutzen und weitgehend individualisieren kannst. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Die Zugangsdaten bestehen aus der bei der Anmeldung angegebene " +
                "E-Mail-Adresse und einem im Rahmen der Vorgaben gewählten persönlichen Passwort sowie der Postleitzahl " +
                "zur Zuordnung des lokalen Wettergeschehens an deinem Standort. Du verpflichtest dich, die Zugangsdaten " +
                "sicher und geheim zu halten und uns im Falle eines Verlustes, einer erkennbaren Gefährdung oder beim Verdacht von Missbrauch umgehend zu informieren. " +
                "Die Nutzung deines Accounts durch mehrere Personen mit Zugang zum gleichen Garten " +
                "ist durch uns freigegeben, erfordert jedoch von deiner Seite die Verpflichtung " +
                "der Mitanmelder zur weiteren Geheimhaltung der Zugangsdaten und zur Informationspflicht bei Verdacht " +
                "Missbrauch an uns. </p>" +
                "<li _ngcontent-serverapp-c29=\"\" class=\"t-bold t-18 text-black\">" +
                "<h3 _ngcontent-serverapp-c29=\"\" class=\"light m-0 pt-4 t-18 t-bold text-black\"> Inhalt des Online-Angebotes </h3>" +
                "</li>" +
                "<p _ngcontent-serverapp-c29=\"\" class=\"mt-2 t-reg\"> Wir übernehmen keinerlei Gewähr für die Aktualität, " +
                "Richtigkeit und Vollständigkeit der bereitgestellten Informationen auf unserer Website. " +
                "Haftungsansprüche gegen unsere Autoren oder die Redaktion, welche sich auf Schäden materieller oder " +
                "ideeller Art beziehen, die durch die Nutzung oder Nichtnutzung der dargebotenen Informationen bzw. durch " +
                "die Nutzung fehlerhafter und unvollständiger Informationen verursacht wurden, sind " +
                "grundsätzlich ausgeschlossen, sofern unsererseits kein nachweislich vorsätzliches oder grob fahrlässiges Verschulden " +
                "vorliegt. Der Autor behält es sich ausdrücklich vor, Teile der Seiten oder das gesamte Angebot ohne " +
                "gesonderte Ankündigung zu verändern, zu ergänzen, zu löschen oder die Veröffentlichung " +
                "zeitweise oder endgültig einzustellen. </p>" +
                "<li _ngcontent-serverapp-c29=\"\" class=\"t-bold t-18 text-black\">" +
                "<h3 _ngcontent-serverapp-c29=\"\" class=\"light m-0 pt-4 t-18 t-bold text-black\"> Beginn, Laufzeit und Beendigung des " +
                "Vertrags </h3>" +
                "</li>" +
                "<p _ngcontent-serverapp-c29=\"\" class=\"mt-2 t-reg\">Die Laufzeit des Vertrages " +
                "beginnt mit der Vertragsannahme durch uns.<br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\">Die Laufzeit " +
                "richtet sich nach dem gewählten Preismodell. Sie verlängert sich jeweils um die " +
                "gewählte Vertragslaufzeit, wenn der Vertrag nicht mit einer Frist von 14 Tagen in der Anwendung oder per Mail zum Ende der jeweiligen " +
                "Vertragslaufzeit von einer der Vertragsparteien gekündigt wird.<br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\">Das Recht " +
                "jeder Vertragspartei zur außerordentlichen Kündigung aus wichtigem Grund bleibt unberührt. Ein " +
                "wichtiger Grund liegt für uns insbesondere vor, wenn der User schuldhaft gegen eine wesentliche Vertragspflicht, " +
                "insbesondere die Pflichten aus dem Absatz 3 “Zugang zu den Services”, verstößt oder sich mit der Zahlung der " +
                "Vergütung ganz oder teilweise trotz Mahnung und Nachfristsetzung mindestens dreißig Tage in Verzug befindet.</p>" +
                "<li _ngcontent-serverapp-c29=\"\" class=\"t-bold t-18 text-black\">" +
                "<h3 _ngcontent-serverapp-c29=\"\" class=\"light m-0 pt-4 t-18 t-bold text-black\"> Verweise und Links </h3>" +
                "</li>" +
                "<p _ngcontent-serverapp-c29=\"\" class=\"mt-2 t-reg\"> Bei direkten oder indirekten Verweisen auf " +
                "fremde Webseiten (“Hyperlinks”), die außerhalb des Verantwortungsbereiches unserer Autoren oder Redaktion liegen, würde eine Haftungsverpflichtung " +
                "ausschließlich in dem Fall in Kraft treten, in dem ein Autor von den Inhalten Kenntnis hat und es ihm technisch " +
                "möglich und zumutbar wäre, die Nutzung im Falle rechtswidriger Inhalte zu verhindern. Wir erklären hiermit ausdrücklich, dass zum Zeitpunkt der Linksetzung keine illegalen Inhalte auf den zu verlinkenden Seiten " +
                "erkennbar waren. Auf die aktuelle und zukünftige Gestaltung, die Inhalte oder die Urheberschaft der verlinkten/verknüpften " +
                "Seiten haben wir keinen Einfluss. Deshalb distanzieren wir uns hiermit ausdrücklich von allen " +
                "Inhalten aller verlinkten oder verknüpften Seiten, die nach der Linksetzung verändert " +
                "wurden. Diese Feststellung gilt für alle innerhalb des eigenen Internetangebotes gesetzten " +
                "Links und Verweise sowie für Fremdeinträge in vom Autor eingerichteten Gästebüchern, Diskussionsforen, " +
                "Linkverzeichnissen, Mailinglisten und in allen anderen Formen von Datenbanken, auf deren Inhalt " +
                "externe Schreibzugriffe möglich sind. Für illegale, fehlerhafte oder unvollständige Inhalte und " +
                "insbesondere für Schäden, die aus der Nutzung oder Nichtnutzung solcherart dargebotener " +
                "Informationen entstehen, haftet allein der Anbieter der Seite, auf welche verwiesen wurde, " +
                "nicht derjenige, der über Links auf die jeweilige Veröffentlichung lediglich verweist. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Mit " +
                "der Zusendung von eigenen Fotos und Texten stimmt der Nutzer unwiderruflich zu, dass wir diese " +
                "honorarfrei, zeitlich und räumlich unbegrenzt, in allen online- " +
                "und linearen Medien und in allen Sprachen, in redaktioneller Form nutzen und veröffentlichen dürfen. " +
                "Der Nutzung und Veröffentlichung von redaktionellen Inhalten innerhalb von Werbemaßnahmen stimmt der Nutzer ebenfalls vollumfänglich zu. " +
                "Es besteht kein Anspruch auf exklusive Nutzung durch uns. Es liegt in der Verantwortung des Nutzers, auf eventuelle Rechte Dritter an Bild oder Text in diesem Zusammenhang hinzuweisen. " +
                "<br _ngcontent-serverapp-c29=\"\"></p>" +
                "<li _ngcontent-serverapp-c29=\"\" class=\"t-bold t-18 text-black\">" +
                "<h3 _ngcontent-serverapp-c29=\"\" class=\"light m-0 pt-4 t-18 t-bold text-black\"> Urheber- und Kennzeichenrecht </h3>" +
                "</li>" +
                "<p _ngcontent-serverapp-c29=\"\" class=\"mt-2 t-reg\"> Beispielgarten ist eine eingetragene " +
                "Wort-/Bildmarke nach § 42 MarkenG. Die Nutzung ist ausdrücklich nur nach " +
                "schriftlicher Genehmigung oder Aufforderung durch uns zulässig. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Wir versuchen, in " +
                "allen Inhalten die Urheberrechte der verwendeten Bilder, Grafiken, Tondokumente, Videosequenzen und Texte zu beachten, " +
                "möglichst immer von uns selbst erstellte Bilder, Grafiken, Tondokumente, Videosequenzen und Texte " +
                "zu nutzen, auf lizenzfreie Grafiken, Tondokumente, Videosequenzen und Texte oder auf von unseren Usern ausdrücklich " +
                "freigegebene Inhalte zurückzugreifen. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Alle innerhalb des Internetangebotes genannten " +
                "und ggf. durch Dritte geschützten Marken- und Warenzeichen unterliegen uneingeschränkt den Bestimmungen des jeweils " +
                "gültigen Kennzeichenrechts und den Besitzrechten der jeweiligen eingetragenen Eigentümer. Allein aufgrund " +
                "der bloßen Nennung ist nicht der Schluss zu ziehen, dass Markenzeichen nicht durch Rechte " +
                "Dritter geschützt sind! Das Copyright für veröffentlichte, vom Autor selbst erstellte Objekte " +
                "bleibt allein beim Autor der Seiten. Eine Vervielfältigung oder Verwendung solcher " +
                "Grafiken, Tondokumente, Videosequenzen und Texte in anderen elektronischen oder gedruckten Publikationen " +
                "ist ohne ausdrückliche Zustimmung des Autors nicht gestattet. </p>" +
                "<li _ngcontent-serverapp-c29=\"\" class=\"t-bold t-18 text-black\">" +
                "<h3 _ngcontent-serverapp-c29=\"\" class=\"light m-0 pt-4 t-18 t-bold text-black\"> Inhaltliche Verantwortlichkeit " +
                "und Freistellung </h3>" +
                "</li>" +
                "<p _ngcontent-serverapp-c29=\"\" class=\"mt-2 t-reg\"> Wir sind nicht verpflichtet, deine " +
                "Inhalte, die du in deinem Nutzerkonto hochlädst, daraufhin zu prüfen, ob sie gesetzlichen " +
                "Vorgaben entsprechen oder Rechte Dritter (zum Beispiel Urheberrechte) verletzen. Das gleiche " +
                "gilt für Inhalte, die du im Rahmen des Austausches mit anderen Usern verwendest. " +
                "Du bist in jedem Fall selbst verantwortlich für alle von dir eingestellten Inhalte. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Soweit notwendig, stellst du uns von etwaigen Ansprüchen frei, die " +
                "Dritte wegen einer Verletzung ihrer Rechte durch die von dir hochgeladenen oder eingestellten " +
                "Inhalte gegen uns geltend machen könnten. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Wir behalten es uns vor, " +
                "Inhalte nach eigenem Ermessen und ohne Vorankündigung innerhalb der Services so zu verändern und oder " +
                "sie ganz oder vorläufig zu sperren, sodass sie Rechte Dritter nicht mehr verletzen oder geforderte " +
                "Unterlassungserklärungen abzugeben, wenn wir wegen eines Inhaltes, den ein Nutzer auf der Plattform hochgeladen " +
                "oder eingestellt hat, von Dritten auf Unterlassung in Anspruch genommen werden </p>" +
                "<li _ngcontent-serverapp-c29=\"\" class=\"t-bold t-18 text-black\">" +
                "<h3 _ngcontent-serverapp-c29=\"\" class=\"light m-0 pt-4 t-18 t-bold text-black\"> Datenschutz </h3>" +
                "</li>" +
                "<p _ngcontent-serverapp-c29=\"\" class=\"mt-2 t-reg\"> Die Bestimmungen zum Datenschutz im Zusammenhang " +
                "mit der Nutzung unserer Angebote ergeben sich aus der jeweils aktuellen Datenschutzerklärung " +
                "am Ende dieses Dokuments. </p>" +
                "<li _ngcontent-serverapp-c29=\"\" class=\"t-bold t-18 text-black\">" +
                "<h3 _ngcontent-serverapp-c29=\"\" class=\"light m-0 t-18 t-bold text-black\">Widerrufsbelehrung/ " +
                "Widerrufsrecht/ Infos für Verbraucher </h3>" +
                "</li>" +
                "<p _ngcontent-serverapp-c29=\"\" class=\"mt-2 t-reg\"> Als User steht dir das nachfolgende " +
                "Widerrufsrecht zu: </p>" +
                "<div _ngcontent-serverapp-c29=\"\" class=\"ml-4\">" +
                "<h4 _ngcontent-serverapp-c29=\"\" class=\"light m-0 pt-4 t-14 t-bold text-black\"> Widerrufsbelehrung/ " +
                "Widerrufsrecht </h4>" +
                "<p _ngcontent-serverapp-c29=\"\" class=\"mt-2 t-reg\"> Du hast das Recht, " +
                "binnen vierzehn Tagen ohne Angabe von Gründen online abgeschlossene Verträge " +
                "mit uns zu widerrufen. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Die Widerrufsfrist beträgt vierzehn " +
                "Tage ab dem Tag des Vertragsabschlusses. Um dein Widerrufsrecht auszuüben, musst du " +
                "uns mittels einer eindeutigen Erklärung (z. B. per E-Mail oder einfachen Brief) über deinen " +
                "Entschluss, diesen Vertrag zu widerrufen, informieren. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Zur Wahrung " +
                "der Widerrufsfrist reicht es aus, dass Du die Mitteilung über die Ausübung des Widerrufsrechts " +
                "vor Ablauf der Widerrufsfrist absendest (§ 355 Abs. 1 Satz 5 BGB). </p>" +
                "<h4 _ngcontent-serverapp-c29=\"\" class=\"light m-0 pt-4 t-14 t-bold text-black\"> Widerrufsfolgen </h4>" +
                "<p _ngcontent-serverapp-c29=\"\" class=\"mt-2 t-reg\"> Wenn du unseren " +
                "Vertrag fristgemäß widerrufst, haben wir dir alle Zahlungen, die wir von dir erhalten " +
                "haben, einschließlich der Lieferkosten (mit Ausnahme der zusätzlichen Kosten, die sich " +
                "daraus ergeben, dass du eine andere Art der Lieferung als die von uns angebotene, günstigste " +
                "Standardlieferung gewählt hast), unverzüglich und spätestens binnen vierzehn Tagen ab dem Tag " +
                "zurückzuzahlen, an dem die Mitteilung über deinen Widerruf dieses Vertrags bei uns eingegangen ist. Für " +
                "diese Rückzahlung verwenden wir dasselbe Zahlungsmittel, dass du bei der ursprünglichen Transaktion " +
                "eingesetzt hast, es sei denn, mit dir wurde ausdrücklich etwas anderes vereinbart; in keinem Fall werden " +
                "dir wegen dieser Rückzahlung Entgelte berechnet. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Als Online-Anbieter " +
                "sind wir verpflichtet, Verbraucher auf die Plattform zur Online-Streitbeilegung der Europäischen Kommission hinzuweisen. Nähere " +
                "Informationen sind unter dem folgenden Link verfügbar: <a _ngcontent-serverapp-c29=\"\" href=\"https://ec.europa.eu/consumers/odr\">https://ec.europa.eu/consumers/odr</a>. " +
                "Wir nehmen an einem Beilegungsverfahren vor einer Verbraucherschlichtungsstelle teil. </p>" +
                "</div>" +
                "<li _ngcontent-serverapp-c29=\"\" class=\"t-bold t-18 text-black\">" +
                "<h3 _ngcontent-serverapp-c29=\"\" class=\"light m-0 pt-4 t-18 t-bold text-black\"> Technische " +
                "Voraussetzungen und Verfügbarkeit </h3>" +
                "</li>" +
                "<p _ngcontent-serverapp-c29=\"\" class=\"mt-2 t-reg\"> Es liegt in deiner Verantwortung, " +
                "die technischen Voraussetzungen zu schaffen, um unsere Services uneingeschränkt auf deinen Geräten " +
                "nutzen zu können. Wir sind ständig bemüht, unsere digitalen Angebote so weit wie möglich für möglichst " +
                "viele Geräte, Benutzeroberflächen und Browser usw. anzupassen, um ein optimales Nutzungserlebnis zu ermöglichen. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Aufgrund der Vielzahl " +
                "der technischen Geräte-Varianten, unterschiedlichen Netzbandbreiten und individuellen Konfigurationen ist es jedoch nicht " +
                "in jedem Fall möglich, immer ein perfektes Nutzererlebnis zu schaffen. Bei der Beschreibung unseres " +
                "Leistungsumfangs handelt es sich daher um eine Beschreibung, mit der keine Garantie oder Eigenschaftszusicherung " +
                "verbunden ist. Vollständigkeit oder Fehlerfreiheit sind keine von uns zugesicherten Eigenschaften. Wir streben " +
                "eine Verfügbarkeit der Services von " +
                "95 % pro Jahr an. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Für die Berechnung dieses " +
                "Wertes zählen nicht die Zeiten, die für notwendige Wartungsarbeiten anfallen. Wir versuchen, Wartungsarbeiten jeweils " +
                "im Vorfeld anzukündigen, was jedoch in der Praxis nicht immer möglich ist. Ausgeschlossen sind generell " +
                "auch Ansprüche durch ausfallende Nutzungszeiten durch höhere Gewalt, nicht beeinflussbaren Störungen oder " +
                "fehlende Netz-Verbindungen oder Problematiken, die sich aus Updates dritter Anbieter ergeben. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Die " +
                "entsprechenden Leistungsbeschreibungen finden sich für Angebote im Web unter <a _ngcontent-serverapp-c29=\"\" href=\"https://www.beispielgarten.example\">www.beispielgarten.example</a> " +
                "und für die Apps jeweils in der App selbst. </p>" +
                "<li _ngcontent-serverapp-c29=\"\" class=\"t-bold t-18 text-black\">" +
                "<h3 _ngcontent-serverapp-c29=\"\" class=\"light m-0 pt-4 t-18 t-bold text-black\"> Vergütung von in Anspruch genommenen Leistungen </h3>" +
                "</li>" +
                "<p _ngcontent-serverapp-c29=\"\" class=\"mt-2 t-reg\"> Es sind ausschließlich die Services " +
                "aus der Beispielgarten Plus Version kostenpflichtig. Diese müssen durch den User ausdrücklich über die App " +
                "Stores oder über unseren Shop bestätigt werden. Im Falle des Erwerbs von Services über einen der App Stores " +
                "gelten automatisch auch deren AGB und Richtlinien. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Die Vergütung folgt " +
                "aus dem gewählten Preismodell, welches du auf unserer Webseite oder in der Beispielgarten App findest. Alle Preise " +
                "verstehen sich – sofern nicht ausdrücklich anders angegeben – inklusive der gesetzlichen Umsatzsteuer. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Sämtliche " +
                "Rechnungsbeträge sind sofort ohne Abzug zur Zahlung fällig. Bei Kauf über unseren Beispielgarten-Shop erfolgt die " +
                "Zahlung über die dort angebotenen Zahlungsanbieter. Sollten die AGBs in unserem Beispielgarten Shop von den hier genannten " +
                "AGB in ihrer jeweils aktuellen Fassung abweichen, so gilt für dich als User immer die für dich günstigere Version. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Im Falle " +
                "von wesentlichen Erweiterungen der Funktionalität sind wir berechtigt, die Vergütung in angemessenem Umfang " +
                "zu erhöhen. In diesem Fall wirst du über eine anstehende Preiserhöhung informiert und kannst von deinem Sonderkündigungsrecht " +
                "Gebrauch machen und den Vertrag innerhalb von sechs Wochen nach Erhalt der Information über die Erhöhung ohne Einhaltung " +
                "einer Frist kündigen. Dies gilt im Übrigen nur, wenn die Services in der Zeit nach Zustellung der Information " +
                "nicht genutzt wurden. </p>" +
                "<li _ngcontent-serverapp-c29=\"\" class=\"t-bold t-18 text-black\">" +
                "<h3 _ngcontent-serverapp-c29=\"\" class=\"light m-0 pt-4 t-18 t-bold text-black\"> Gewährleistung und Haftung </h3>" +
                "</li>" +
                "<p _ngcontent-serverapp-c29=\"\" class=\"mt-2 t-reg\"> Trotz sorgfältiger inhaltlicher " +
                "Kontrolle übernehmen wir keine Haftung für die Inhalte externer Links und Foren. Für den Inhalt der verlinkten Seiten sind ausschließlich deren Betreiber verantwortlich. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Im Falle, dass unsere " +
                "Services durch grundlegende technische Störungen, die wir zu verantworten haben, nicht nutzbar sind, werden wir in " +
                "angemessener Frist dafür sorgen, die Funktionsfähigkeit schnell und umfassend wiederherzustellen. " +
                "Eine Haftung für Ausfälle bei der Nutzung, verursacht durch die Verbindung zum Endgerät sowie " +
                "durch besondere technische oder softwareseitige Anforderungen einzelner Geräte, Gerätetypen und " +
                "Konfigurationen sowie ähnlich gelagerte Einzelfälle sind grundsätzlich ausgeschlossen. Für die kostenlos " +
                "eingebundenen Services unserer Drittanbieter (aktuell beispielsweise Pflanzenerkennung und Wetterdaten) übernehmen wir ebenfalls keine Haftung " +
                "bei Ausfällen. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Wir übernehmen keine Haftung für den Verlust von Daten, z. B. in " +
                "Form von Fotos, Daten, Eingaben oder Listen, die durch die Nutzung unserer App entstehen. Wir empfehlen dir, " +
                "deine Daten selbst anderweitig zu sichern, regelmäßig Backups und Screenshots der Daten und Eingaben zu " +
                "erstellen, um Datenverluste sicher zu vermeiden. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Wir haften ausschließlich nach den folgenden Absätzen: <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Wir haften unbeschränkt für Schäden " +
                "wegen der Verletzung des Lebens, der Körpers oder der Gesundheit sowie für Schäden, die auf Vorsatz oder grober " +
                "Fahrlässigkeit oder eines gesetzlichen Vertreters oder Erfüllungsgehilfen beruhen, sowie für Schäden, die unter eine von uns " +
                "gewährte Garantie oder zugesicherten Eigenschaft fallen, sowie wegen arglistig verschwiegener Mängel. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Für Schäden, die auf einer fahrlässigen Verletzung " +
                "wesentlicher Vertragspflichten von uns oder einem gesetzlichen Vertreter oder Erfüllungsgehilfen beruhen, haften wir; die " +
                "Haftung ist jedoch begrenzt auf den Ersatz des vertragstypischen vorhersehbaren Schadens für solche Schäden. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Die " +
                "Haftung nach dem Produkthaftungsgesetz bleibt unberührt. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Sollte sich im Laufe " +
                "des Betriebes unserer Services und Onlineangebote herausstellen, dass der wirtschaftliche Betrieb dauerhaft nicht " +
                "zu gewährleisten ist, so haben wir das Recht, einzelne Services oder auch den ganzen Betrieb mit Einhaltung einer " +
                "Frist von 3 Monaten einzustellen oder anzupassen. Ein Anspruch auf Rückvergütung bereits " +
                "gezahlter Beiträge oder Bereitstellung der eingegebenen Daten gibt es in diesem Fall " +
                "nur, wenn nachweislich noch keinerlei Leistungen und Services bezogen oder genutzt wurden. </p>" +
                "<li _ngcontent-serverapp-c29=\"\" class=\"t-bold t-18 text-black\">" +
                "<h3 _ngcontent-serverapp-c29=\"\" class=\"light m-0 pt-4 t-18 t-bold text-black\"> Änderungsvorbehalt </h3>" +
                "</li>" +
                "<p _ngcontent-serverapp-c29=\"\" class=\"mt-2 t-reg\"> Wir haben " +
                "das Recht, diese Nutzungsbedingungen zu ändern oder zu ergänzen. Als Nutzer hast du das Recht, " +
                "einer solchen Änderung zu widersprechen. Widersprichst du den geänderten Bedingungen nicht innerhalb von 6 " +
                "Wochen nach Zugang der Änderungsmitteilung, so werden diese entsprechend der Ankündigung wirksam. " +
                "Wir weisen dich jeweils per Mail oder auch per Post bei Beginn der Frist besonders darauf hin, dass " +
                "die Änderungsmitteilung als akzeptiert gilt, wenn die Nutzerin ihr nicht binnen 6 Wochen widerspricht. </p>" +
                "<li _ngcontent-serverapp-c29=\"\" class=\"t-bold t-18 text-black\">" +
                "<h3 _ngcontent-serverapp-c29=\"\" class=\"light m-0 pt-4 t-18 t-bold text-black\"> Schlussbestimmungen </h3>" +
                "</li>" +
                "<p _ngcontent-serverapp-c29=\"\" class=\"mt-2 t-reg\"> Sollte eine Bestimmung dieser AGB " +
                "unwirksam sein oder werden, so bleiben die übrigen Bestimmungen hiervon unberührt. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Erfüllungsort " +
                "ist der Sitz von uns als Anbieter. Für Streitigkeiten mit Kaufleuten, juristischen Personen des öffentlichen " +
                "Rechts oder einem öffentlich-rechtlichen Sondervermögen ist der ausschließliche Gerichtsstand gleichfalls " +
                "der Sitz unserer Gesellschaft. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Es gilt das Sachrecht der Bundesrepublik Deutschland unter " +
                "Ausschluss der Verweisungsregeln, und zwar auch dann, wenn der Zugriff auf die Services von außerhalb " +
                "des Gebiets der Bundesrepublik Deutschland erfolgt. Die Bestimmungen des UN-Kaufrechts finden keine Anwendung, " +
                "auch nicht als Bestandteil des deutschen Rechts. <br _ngcontent-serverapp-c29=\"\"><br _ngcontent-serverapp-c29=\"\"> Stand: 21.05.2024 </p>" +
                "</ol>" +
                "</div>" +
                "</div>" +
                "</div>";

        // Calls the client's method directly, passing the web view and the page markup string as
        // the second argument, before the client is registered. This is a plain method call, not
        // one made by the WebView, so it runs once, synchronously, with these arguments,
        // separately from the load on the last line.
        appWebViewClients.shouldOverrideUrlLoading(webView, data);
        // The client is registered before the load starts so that its callbacks receive the events
        // of that load. If the order were swapped, events from the start of the load could arrive
        // before this client was in place.
        webView.setWebViewClient(appWebViewClients);
        // Loads the markup directly without any network request for the page itself. The null base
        // URL means the page has no origin from which relative URLs could resolve, so every link
        // in the string is written as an absolute or mailto URL. The data argument is passed as
        // raw text, which is why the string contains no percent-encoding. Declaring UTF-8 makes
        // the umlauts, the sharp s and the typographic quotes in the text decode correctly. The
        // null history URL leaves the web view's history entry at its default.
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }
}

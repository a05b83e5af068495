// Stand-in for the app's backend: the plant doctor (PlantDocAPI): questions from data/media.json and those users ask, with answers and images.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.Http.ApiError;
import stubserver.Http.Req;
import stubserver.Media.Answer;
import stubserver.Media.Question;
import stubserver.Store.User;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class PlantDocApi {
    private PlantDocApi() {}

    static final String P = "api/PlantDocAPI/";
    /** The app reads plant-doctor dates with milliseconds. */
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");

    static void register(Http.Router r) {
        r.get(P + "questions", PlantDocApi::list);
        r.get(P + "questions/{id}", q -> {
            Question question = question(q);
            return Json.obj("PlantDocViewModel", json(q, question), "CommunityAnswerList", answers(question));
        });
        r.post(P + "questions", PlantDocApi::ask);
        r.post(P + "questions/{id}/answer", q -> {
            User u = q.user();
            String text = Http.str(q.obj(), "AnswerText").trim();
            if (text.isEmpty()) throw new ApiError(400, "Die Antwort ist leer.");
            Question question = question(q);
            Answer a = new Answer(q.store.nextId(), text, u.userName, LocalDateTime.now());
            question.answers.add(a);
            return a.id();
        });
        r.post(P + "uploadQuestionImage", q -> {
            Multipart m = q.multipart();
            Question question = question(q, m.text("id"));
            if (question.authorId == null || !question.authorId.equals(q.user().id)) throw new ApiError(403, "Nur der Fragesteller kann Bilder anfügen.");
            Multipart.Part f = m.part("imageFile");
            if (f == null) throw new ApiError(400, "Kein Bild erhalten.");
            question.images.add(q.store.saveFile("plantdoc", f.fileName, f.data, f.contentType));
            return new Http.Res(204, "text/plain", new byte[0]);
        });
    }

    static Question question(Req q) { return question(q, q.p("id")); }

    static Question question(Req q, String id) {
        for (Question question : q.store.media.questions) if (String.valueOf(question.id).equals(id)) return question;
        throw new ApiError(404, "Diese Frage gibt es nicht.");
    }

    /** Questions, newest first: search in topic and text; mine=true gives the signed-in user's own. */
    private static Object list(Req q) {
        String mine = Http.toBool(q.q("mine")) ? q.user().id : null;
        List<Question> l = new ArrayList<>();
        for (Question question : q.store.media.questions)
            if ((mine == null || mine.equals(question.authorId)) && Media.matches(q.q("search"), question.thema, question.text)) l.add(question);
        l.sort(Comparator.comparing((Question question) -> question.date).reversed());
        List<Object> out = new ArrayList<>();
        for (Question question : l) out.add(json(q, question));
        return Http.page(out, q);
    }

    /** Body {"Thema","QuestionText"} of a signed-in user; answers the new question's id. */
    private static Object ask(Req q) {
        User u = q.user();
        JsonObject b = q.obj();
        Question question = new Question();
        question.thema = Http.str(b, "Thema").trim();
        question.text = Http.str(b, "QuestionText").trim();
        if (question.thema.isEmpty() || question.text.isEmpty()) throw new ApiError(400, "Thema und Frage sind Pflichtfelder.");
        question.id = 1000 + q.store.nextId();
        question.authorId = u.id;
        question.date = LocalDateTime.now();
        q.store.media.questions.add(question);
        return question.id;
    }

    static Map<String, Object> json(Req q, Question question) {
        List<Object> images = new ArrayList<>();
        for (int i = 0; i < question.images.size(); i++)
            images.add(PlantCatalog.image(question.id * 100 + i, question.images.get(i), question.thema));
        return Json.obj("QuestionId", question.id, "Thema", question.thema, "QuestionText", question.text,
                "PublishDate", question.date.format(DATE), "Images", images, "TotalAnswers", question.answers.size());
    }

    static List<Object> answers(Question question) {
        List<Object> out = new ArrayList<>();
        for (Answer a : question.answers)
            out.add(Json.obj("AnswerId", a.id(), "AnswerText", a.text(), "AutorName", a.authorName(), "Date", a.date().format(DATE)));
        return out;
    }
}

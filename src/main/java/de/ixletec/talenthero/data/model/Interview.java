/*
 * Holds one FAQ entry as a question and its answer, both plain strings stored as given.
 */
package de.ixletec.talenthero.data.model;

/**
 * One question of a company's FAQ with its answer.
 */
public class Interview {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}

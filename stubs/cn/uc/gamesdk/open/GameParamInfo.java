// Stand-in for the UC game SDK, which no registry serves.
package cn.uc.gamesdk.open;

public class GameParamInfo {

	private int mGameId;

	public int getGameId() {
		return mGameId;
	}

	public void setGameId(int gameId) {
		mGameId = gameId;
	}

	public void setOrientation(UCOrientation orientation) {
	}
}
